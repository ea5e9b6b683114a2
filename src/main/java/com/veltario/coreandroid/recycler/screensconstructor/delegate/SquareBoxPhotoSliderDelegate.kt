/*
 * Fills a container from an inflated layout with one SquareBoxView per image key of a
 * SquareBoxPhotoSliderElement. Each bind discards the container's children and builds new boxes,
 * so the number of boxes always matches the element's image list. Every box gets its own debounced
 * click listener. That listener reports the element's key together with the box index to the
 * Listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoSliderElement
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.image.square.SquareBoxView

class SquareBoxPhotoSliderDelegate(private val listener: Listener?) : EasyDelegate<Any, SquareBoxPhotoSliderElement, SquareBoxPhotoSliderDelegate.SquareBoxPhotoSliderHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is SquareBoxPhotoSliderElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): SquareBoxPhotoSliderHolder {
        return SquareBoxPhotoSliderHolder(parent.inflate(R.layout.view_square_box_photo_slider, attachToRoot = false))
    }

    override fun onBindViewHolder(item: SquareBoxPhotoSliderElement, holder: SquareBoxPhotoSliderHolder, payloads: List<Any>) {
        holder.photoContainer.apply {
            applyPadding(top = item.paddingTop)
            // Removing all children first stops a reused holder from appending to the previous
            // element's photos. An empty image list leaves the container empty.
            removeAllViews()
            // Box size comes from the photoSize dimension resource when it is set. Otherwise the
            // default from SquareBoxView.getItemSize for this context is used.
            item.images.forEachIndexed { index, objectKey ->
                SquareBoxView.make(
                    context = holder.photoContainer.context,
                    defStyleRes = R.style.SquareBox,
                    itemSize = item.photoSize?.let { holder.photoContainer.context.resources.getDimensionPixelSize(it) }
                                    ?: SquareBoxView.getItemSize(holder.photoContainer.context)
                ).apply {
                    loadImage(objectKey)
                    setBorderVisibility(item.withBorders)
                }.also { boxView ->
                    addView(boxView)
                    // Every box but the last gets end spacing. With three images, boxes 0 and 1
                    // get it and box 2 does not.
                    if (index != item.images.lastIndex) {
                        boxView.applyMargins(end = R.dimen.spacing_m)
                    }
                    // Each box has its own lastClickTime, so a click on one photo does not block a
                    // click on another within the 2,000 ms window.
                    val debounceInterval = 2000L
                    boxView.setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime = 0L

                        // Ignores repeated clicks within the debounce interval
                        override fun onClick(v: View) {
                            val now = SystemClock.elapsedRealtime()
                            if (now - lastClickTime < debounceInterval) return
                            lastClickTime = now
                            // No callback fires when the element has no key. The index is the
                            // photo's position in item.images.
                            item.key?.let { key -> this@SquareBoxPhotoSliderDelegate.listener?.onPhotoClickListener(key, index) }
                        }
                    })
                }
            }
        }
    }

    class SquareBoxPhotoSliderHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * photoContainer must exist in view_square_box_photo_slider. It is looked up once per
         * holder rather than on every bind.
         */
        val photoContainer: ViewGroup = view.findViewById(R.id.photoContainer)
    }

    interface Listener {
        fun onPhotoClickListener(key: ScreenElementKey, position: Int)
    }

    companion object
}
