package com.veltario.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader

import java.io.InputStream

/**
Кастомный класс Loader позволяет провести обработку данных из VeltarioImage
Loader необходим, чтобы обработать установку размера пикчи в зависимости от размера View
 */
class VeltarioImageLoader(private val urlLoader: ModelLoader<GlideUrl, InputStream>) : BaseGlideUrlLoader<VeltarioImage>(urlLoader) {

    class Factory : ModelLoaderFactory<VeltarioImage, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<VeltarioImage, InputStream> {
            // The actual fetch is delegated to the GlideUrl loader that Glide has registered.
            return VeltarioImageLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))
        }

        /**
         * The factory holds nothing that needs releasing.
         */
        override fun teardown() {
            // empty
        }
    }

    override fun getUrl(model: VeltarioImage?, width: Int, height: Int, options: Options?): String? {
        // Glide passes the target size. An empty result is turned into null.
        return model?.forSize(VeltarioImage.Size.approximate(height, width))?.takeIf { it.isNotEmpty() }
    }

    /**
     * Every VeltarioImage is accepted here, including one with an empty URL. Those are rejected later
     * in buildLoadData.
     */
    override fun handles(model: VeltarioImage): Boolean {
        return true
    }

    override fun buildLoadData(model: VeltarioImage, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        // The URL is resolved here and passed straight to urlLoader. An empty URL yields null load
        // data.
        val url = model.forSize(VeltarioImage.Size.approximate(height, width)).takeIf { it.isNotEmpty() }
        return if (url != null) {
            urlLoader.buildLoadData(GlideUrl(url), width, height, options)
        } else null
    }
}
