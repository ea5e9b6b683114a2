/*
 * Pager adapter that shows one photo per page, loaded with VeltarioGlide from a list of URLs, with
 * an optional caption from a parallel list of comments. instantiateItem inflates a page, starts
 * the image load into a custom target that toggles a loader view, and wires debounced click and
 * long-click handling. It then adds the page to the container, and the inflated view itself serves
 * as the page key. Submitting either list replaces it, and because getItemPosition always answers
 * POSITION_NONE, every page is rebuilt on the next data change.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.loader.LoaderView
import com.core.stuffs.android.view.inflate

/**
 * Adapter for pager containing photos
 */
open class PhotosPagerAdapter(
    private val options: RequestOptions?,
    @DrawableRes private val backgroundPlaceHolder: Int? = null,
    private var usePhotoOptions: Boolean = true
) : PagerAdapter() {

    private var onItemLongClickListener: View.OnLongClickListener? = null
    protected var photoUrls: List<String> = mutableListOf()
        private set

    protected var photoComments: List<String> = mutableListOf()
        private set

    /**
     * Listener for clicks on a photo
     * @param position position of the clicked photo
     */
    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    var onItemClickListener: OnItemClickListener? = null
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = container.inflate<View>(R.layout.item_photo_slider)
        onItemLongClickListener?.let {
            itemView.setOnLongClickListener(it)
        }
        val imageView = itemView.findViewById<ImageView>(R.id.photoSliderImageView)
        val textComment = itemView.findViewById<TextView>(R.id.photoSliderComment)
        val loaderView = itemView.findViewById<LoaderView>(R.id.photoSliderLoader)
        backgroundPlaceHolder?.let {
            itemView.setBackgroundResource(it)
        }

        // Shows the loader when loading starts and hides it on success or failure; on success the
        // drawable is set directly without calling super, and the transition argument is ignored.
        val target = object : ViewTarget<ImageView, Drawable>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                loaderView.visibility = View.VISIBLE
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                loaderView.visibility = View.GONE
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                loaderView.visibility = View.GONE
                imageView.setImageDrawable(resource)
            }
        }.clearOnDetach()

        // When usePhotoOptions is false and at least one URL is non-empty, the photo loads without
        // request options; in every other case the given options, or screen-sized defaults, are
        // applied.
        if (usePhotoOptions) {
            VeltarioGlide.with(container.context).load(photoUrls[position])
                .apply(options ?: getDefaultOptions(container.context))
                .into(target)
        } else if (photoUrls.isNotEmpty() && photoUrls.any { url -> url.isNotEmpty() }) {
            VeltarioGlide.with(container.context)
                .load(photoUrls[position])
                .into(target)
        } else {
            VeltarioGlide.with(container.context).load(photoUrls[position])
                .apply(options ?: getDefaultOptions(container.context))
                .into(target)
        }

        // Ignores repeated clicks within the interval
        itemView.setOnClickListener(object : View.OnClickListener {
            // Each page gets its own listener, so the 2000 ms window applies per page;
            // lastClickTime starts at 0, so the first click passes whenever elapsedRealtime is
            // already past 2000.
            private val debounceInterval = 2000L
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime < debounceInterval) return
                lastClickTime = now
                // Reports the position captured when this page was instantiated.
                onItemClickListener?.onClick(position)
            }
        })

        // The comment list may be shorter than the URL list; pages without a comment get an empty
        // caption.
        textComment.text = if (position < photoComments.size) {
            photoComments[position]
        } else {
            ""
        }

        container.addView(itemView)
        // The returned view is what isViewFromObject compares against and what destroyItem casts
        // back to View.
        return itemView
    }

    override fun getCount(): Int {
        return photoUrls.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` == view
    }

    fun submitPhotosList(photosUrls: List<String>) {
        this.photoUrls = photosUrls
        notifyDataSetChanged()
    }

    fun submitCommentsList(comments: List<String>) {
        this.photoComments = comments
        notifyDataSetChanged()
    }

    /**
     * Asks Glide for the default display's pixel width and height instead of the view's measured
     * size.
     */
    protected fun getDefaultOptions(context: Context): RequestOptions {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return RequestOptions()
            .override(wm.defaultDisplay.width, wm.defaultDisplay.height)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
