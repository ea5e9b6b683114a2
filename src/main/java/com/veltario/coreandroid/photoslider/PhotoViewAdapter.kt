/*
 * Builds each page of a photo pager. It inflates a slide layout and loads the photo at that page's
 * position into a zoomable PhotoView through a custom Glide target, which switches between a
 * loader and an error text. It also shows the matching comment. photoUrls, photoComments,
 * onItemClickListener and getDefaultOptions come from PhotosPagerAdapter. The request uses the
 * constructor's options when they are given, otherwise the base defaults for the container's
 * context.
 */
package com.veltario.coreandroid.photoslider

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.android.view.inflate
import com.veltario.coreandroid.R
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.PhotosPagerAdapter
import com.veltario.uikit.loader.LoaderView
import com.github.chrisbanes.photoview.PhotoView

/**
 * [PhotosPagerAdapter] that shows zoomable photos with their comments.
 */
class PhotoViewAdapter(private val options: RequestOptions?) : PhotosPagerAdapter(options) {

    /**
     * Returns the inflated page itself as the pager's key object, after adding it to the
     * container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return container.inflate<View>(R.layout.item_photo_view_slider).apply {
            val photo = findViewById<PhotoView>(R.id.photoSliderImageView)
            val error = findViewById<TextView>(R.id.photoSliderErrorText)
            val loader = findViewById<LoaderView>(R.id.photoSliderLoader)
            val comment: TextView = findViewById(com.veltario.uikit.R.id.photoSliderComment)
            // Toggles the loader and the error text while the photo is being loaded
            val target = object : ViewTarget<PhotoView, Drawable>(photo) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    // The error text is hidden when each load starts, so a retried page no longer
                    // shows an earlier failure.
                    error.visibility = View.GONE
                    loader.visibility = View.VISIBLE
                }

                // Both overlays are hidden before the drawable is set, so a success always leaves
                // only the photo visible.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    loader.visibility = View.GONE
                    error.visibility = View.GONE
                    photo.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    loader.visibility = View.GONE
                    error.visibility = View.VISIBLE
                }
            }.clearOnDetach()
            // AT_LEAST keeps the decoded image at least as large as the target size, which leaves
            // detail for zooming.
            VeltarioGlide.with(photo.context)
                .load(photoUrls[position])
                .downsample(DownsampleStrategy.AT_LEAST)
                .apply(options ?: getDefaultOptions(container.context))
                .into(target)
            // Each page's listener captures its own position, so a click reports that page's
            // index.
            photo.setOnClickListener { onItemClickListener?.onClick(position) }
            // Positions past the end of photoComments get an empty comment instead of an index
            // error, e.g. with 3 comments, position 4 gives "".
            comment.text = photoComments.takeIf { position < it.size }?.get(position).orEmpty()
            // The page must be attached to the container before it is returned, because the pager
            // never adds it itself.
            container.addView(this)
        }
    }
}
