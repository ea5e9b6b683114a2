/*
 * Shows a TextChatElement as plain centred secondary text. It also defines centredText, the styled
 * TextView that SystemMessageDelegate builds its rows from as well.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.elements.TextChatElement

/**
 * A plain centred note in the chat, such as the archived chat's last system message.
 */
class TextChatDelegate : EasyDelegate<Any, TextChatElement, TextChatDelegate.TextHolder>() {

    override fun isForViewType(item: Any): Boolean = item is TextChatElement

    /**
     * Unlike the system row, this one gets no movement method, so spans in the text are not
     * clickable.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = TextHolder(centredText(parent))

    override fun onBindViewHolder(item: TextChatElement, holder: TextHolder, payloads: List<Any>) {
        holder.text.text = item.text
    }

    class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

/**
 * Full width with wrapped height, padded by spacing_m on every side; it is internal, so only code
 * in this module can build it.
 */
internal fun centredText(parent: ViewGroup) = TextView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    gravity = Gravity.CENTER
    // The padding is resolved to whole pixels from the view's own resources.
    val padding = resources.getDimensionPixelSize(R.dimen.spacing_m)
    setPadding(padding, padding, padding, padding)
    setTextAppearance(R.style.Micro_Secondary)
}
