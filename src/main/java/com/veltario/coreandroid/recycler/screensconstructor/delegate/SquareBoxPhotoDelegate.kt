/*
 * Shows one photo as a SquareBoxView wrapped in a FrameLayout, with an optional counter, border
 * and top-right selection icon. A full bind with no payloads sets image, border, counter and
 * spacing, then applies selection. A bind carrying the "PAYLOAD" marker only refreshes the
 * selection icon, so a selection change does not reload the image. Every bind replaces the click
 * listener with a debounced one that reports the element to the Listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.updateLayoutParams
import com.veltario.uikit.image.square.SquareBoxView

class SquareBoxPhotoDelegate(private val listener: Listener?) : EasyDelegate<Any, SquareBoxPhotoElement, SquareBoxPhotoDelegate.SquareBoxPhotoHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is SquareBoxPhotoElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): SquareBoxPhotoHolder {
        val squareBoxView = SquareBoxView.make(parent.context, R.style.SquareBox)
        val wrapper = FrameLayout(parent.context).apply {
            // The wrapper fills the parent width and wraps its height. It is the holder's
            // itemView, so bottom padding goes on it while the end margin goes on the inner box.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(squareBoxView)
        }
        return SquareBoxPhotoHolder(squareBoxView, wrapper)
    }

    override fun onBindViewHolder(item: SquareBoxPhotoElement, holder: SquareBoxPhotoHolder, payloads: List<Any>) {
        val squareBoxView = holder.squareBox
        // Payload rules: an empty list means a full bind, and a list containing "PAYLOAD" means
        // selection only. Any other payload leaves the visuals as they are and only resets the
        // click listener.
        if (payloads.isEmpty()) {
            bindDefault(item, holder)
            bindSelected(item, holder)
        } else if (payloads.contains("PAYLOAD")) {
            bindSelected(item, holder)
        }
        // Example: clicks at 10,000 ms and 11,500 ms since boot report only the first, because
        // 1,500 is below 2,000. A click at 12,100 ms reports again. The listener object, and with
        // it lastClickTime, is recreated on every bind.
        val debounceInterval = 2000L
        squareBoxView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignores repeated clicks within the debounce interval
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime < debounceInterval) return
                lastClickTime = now
                listener?.onItemClick(item)
            }
        })
    }

    private fun bindDefault(element: SquareBoxPhotoElement, holder: SquareBoxPhotoHolder) {
        holder.squareBox.updateLayoutParams<FrameLayout.LayoutParams> {
            holder.squareBox.applyMargins(end = element.paddingEnd)
        }
        holder.squareBox.loadImage(element.uri.toString())
        holder.squareBox.setBorderStyle(element.borderStyle)
        holder.squareBox.setBorderVisibility(element.borderIsVisible)
        // The counter shows the element's position and is only set when counterIsVisible is true.
        if (element.counterIsVisible) holder.squareBox.setCounter(element.position)
        holder.container.applyPadding(bottom = element.paddingBottom)
    }

    private fun bindSelected(element: SquareBoxPhotoElement, holder: SquareBoxPhotoHolder) {
        // The top-right icon is enabled only in selection mode, and its selected state is only
        // updated while it is enabled.
        holder.squareBox.setTopRightIconEnabled(element.selectionToggled)
        if (element.selectionToggled) {
            if (element.isSelected) holder.squareBox.decorateTopRightIcon { it.setSelected(true) }
            else holder.squareBox.decorateTopRightIcon { it.setSelected(false) }
        }
    }


    /**
     * squareBox is the inner photo view; container is the FrameLayout handed to RecyclerView as
     * itemView.
     */
    class SquareBoxPhotoHolder(val squareBox: SquareBoxView, val container: ViewGroup) : RecyclerView.ViewHolder(container)

    /**
     * onItemSelect has an empty default body, so implementers only have to provide onItemClick.
     */
    interface Listener {
        fun onItemClick(element: SquareBoxPhotoElement)
        fun onItemSelect(position: Int, item: SquareBoxPhotoElement) {}
    }

    companion object
}
