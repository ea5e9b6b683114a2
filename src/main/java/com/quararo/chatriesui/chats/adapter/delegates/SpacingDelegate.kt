/*
 * Turns each SpacingElement into a plain full-width View. Its height and background are set only
 * at bind time, from the element's dimension resource and color.
 */
package com.quararo.chatriesui.chats.adapter.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.quararo.chatriesui.chats.adapter.elements.SpacingElement

/**
 * Empty space of the element's height and background between the chat cards.
 */
class SpacingDelegate : EasyDelegate<Any, SpacingElement, SpacingDelegate.SpacingHolder>() {

    override fun isForViewType(item: Any): Boolean = item is SpacingElement

    override fun onCreateViewHolder(parent: ViewGroup) = SpacingHolder(
        View(parent.context).apply {
            // The height starts at 0 and gets its real value in onBindViewHolder.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }
    )

    override fun onBindViewHolder(item: SpacingElement, holder: SpacingHolder, payloads: List<Any>) {
        with(holder.itemView) {
            // The params are changed in place and then assigned again, so the recycled view asks
            // for a new layout with the new height.
            layoutParams = layoutParams.apply { height = resources.getDimensionPixelSize(item.dimenRes) }
            setBackgroundColor(item.backgroundColorRes.create(context))
        }
    }

    class SpacingHolder(view: View) : RecyclerView.ViewHolder(view)
}
