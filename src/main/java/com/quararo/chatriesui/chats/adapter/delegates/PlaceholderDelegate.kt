/*
 * Binds PlaceholderElement items in a mixed list to a full-width PlaceholderView: isForViewType
 * claims the items, onCreateViewHolder builds the view and onBindViewHolder fills it with the
 * element's ui.
 */
package com.quararo.chatriesui.chats.adapter.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.quararo.chatriesui.chats.adapter.elements.PlaceholderElement
import com.veltario.uikit.placeholder.PlaceholderView

/**
 * The empty-list placeholder of the chats list.
 */
class PlaceholderDelegate : EasyDelegate<Any, PlaceholderElement, PlaceholderDelegate.PlaceholderHolder>() {

    override fun isForViewType(item: Any) = item is PlaceholderElement

    override fun onCreateViewHolder(parent: ViewGroup) = PlaceholderHolder(
        PlaceholderView(parent.context).apply {
            // RecyclerView.LayoutParams make the view span the list's width and let it size its
            // own height.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    /**
     * payloads are ignored, so every bind refills the whole placeholder.
     */
    override fun onBindViewHolder(item: PlaceholderElement, holder: PlaceholderHolder, payloads: List<Any>) {
        holder.placeholder.fill(item.ui)
    }

    class PlaceholderHolder(val placeholder: PlaceholderView) : RecyclerView.ViewHolder(placeholder)
}
