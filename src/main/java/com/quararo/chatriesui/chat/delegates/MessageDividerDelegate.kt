/*
 * Draws a MessageDividerElement as a full-width, centred TextView built in code rather than
 * inflated. The text and the height are both taken from the element each time a row is bound.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.elements.MessageDividerElement

/**
 * The divider above the first unread message, with its caption.
 */
class MessageDividerDelegate : EasyDelegate<Any, MessageDividerElement, MessageDividerDelegate.DividerHolder>() {

    override fun isForViewType(item: Any): Boolean = item is MessageDividerElement

    override fun onCreateViewHolder(parent: ViewGroup) = DividerHolder(
        TextView(parent.context).apply {
            // The height starts at 0 and is set only in onBindViewHolder, because each element
            // names its own height dimension.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            gravity = Gravity.CENTER
            setTextAppearance(R.style.Micro_Secondary)
            setBackgroundResource(R.color.uikit_tag)
        }
    )

    override fun onBindViewHolder(item: MessageDividerElement, holder: DividerHolder, payloads: List<Any>) {
        with(holder.text) {
            setText(item.dividedText)
            // Assigning layoutParams again, rather than only changing the height field, makes the
            // recycled view request a new layout with the new height.
            layoutParams = layoutParams.apply { height = resources.getDimensionPixelSize(item.dividerHeight) }
        }
    }

    class DividerHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
