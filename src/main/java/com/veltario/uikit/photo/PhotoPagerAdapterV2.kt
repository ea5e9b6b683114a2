/*
 * Feeds a ViewPager with one ImageView per PhotoItem, built in instantiateItem and removed in
 * destroyItem. submitPhotos replaces the list, and because getItemPosition answers POSITION_NONE,
 * the pager rebuilds every page instead of keeping old ones. Listeners set later still reach pages
 * already built, since each page calls the adapter's current lambdas when clicked.
 */
package com.veltario.uikit.photo

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.R

/**
 * Pages of photos; clicks and long clicks on any page go to the listeners.
 */
class PhotoPagerAdapterV2 : PagerAdapter() {

    private var photos: List<PhotoItem> = emptyList()
    private var onItemClick: (Int) -> Unit = {}
    private var onItemLongClick: (Int) -> Boolean = { false }

    fun submitPhotos(photos: List<PhotoItem>) {
        this.photos = photos
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemLongClickListener(listener: (Int) -> Boolean) {
        onItemLongClick = listener
    }

    override fun getCount() = photos.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = photos[position]
        val image = ImageView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The caption doubles as the accessibility label.
            contentDescription = item.comment
            // CENTER_CROP fills the page and may cut the edges, while FIT_CENTER keeps a whole
            // plan visible over white.
            when (item.type) {
                PhotoItemType.USUAL_PHOTO -> scaleType = ImageView.ScaleType.CENTER_CROP
                PhotoItemType.LAYOUT_WITH_WHITE_BG -> {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setBackgroundColor(Color.WHITE)
                }
            }
            // position is captured when the page is built; the rebuild after submitPhotos keeps it
            // in step with the list.
            setOnClickListener { onItemClick(position) }
            // The listener's Boolean says whether the long click was consumed; the default false
            // lets it pass on.
            setOnLongClickListener { onItemLongClick(position) }
        }
        // A failed load shows ic_broken_image.
        VeltarioGlide.with(container.context).load(item.url).error(R.drawable.ic_broken_image).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
