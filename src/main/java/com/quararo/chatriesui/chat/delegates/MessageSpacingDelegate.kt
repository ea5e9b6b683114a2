/*
 * Turns a MessageSpacingElement into a blank, full-width View whose height is read from the
 * element's dimension resource on every bind.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.quararo.chatriesui.chat.elements.MessageSpacingElement

/**
 * Empty space between messages, of the element's dimension.
 */
class MessageSpacingDelegate : EasyDelegate<Any, MessageSpacingElement, MessageSpacingDelegate.SpacingHolder>() {

    override fun isForViewType(item: Any): Boolean = item is MessageSpacingElement

    override fun onCreateViewHolder(parent: ViewGroup) = SpacingHolder(
        View(parent.context).apply {
            // The view starts with zero height, so a spacer takes up room only once it is bound.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }
    )

    override fun onBindViewHolder(item: MessageSpacingElement, holder: SpacingHolder, payloads: List<Any>) {
        with(holder.itemView) {
            // getDimensionPixelSize rounds the dimension to whole pixels, and reassigning
            // layoutParams makes the recycled view lay out again at the new height.
            layoutParams = layoutParams.apply { height = resources.getDimensionPixelSize(item.dimenRes) }
        }
    }

    class SpacingHolder(view: View) : RecyclerView.ViewHolder(view)
}
