package com.veltario.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

/**
 * The app's Glide module: its generated API is VeltarioGlide, and VeltarioImage models load
 * through VeltarioImageLoader.
 */
@GlideModule(glideName = "VeltarioGlide")
class VeltarioGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(VeltarioImage::class.java, InputStream::class.java, VeltarioImageLoader.Factory())
    }

    override fun isManifestParsingEnabled(): Boolean = false
}
