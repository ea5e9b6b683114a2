/*
 * Shows a SystemMessageElement as centred secondary text, using the shared centredText view. The
 * text is rebuilt on every bind from the element's raw text and users, and the listener receives
 * clicks on the members it names.
 */
package com.quararo.chatriesui.chat.delegates

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chat.elements.SystemMessageElement
import com.quararo.chatriesui.chat.extensions.getMessageWithMember

/**
 * A service message (member added, chat closed); the members it names open on click.
 */
class SystemMessageDelegate(
    private val listener: ChatAdapterV2.Listener
) : EasyDelegate<Any, SystemMessageElement, SystemMessageDelegate.SystemHolder>() {

    override fun isForViewType(item: Any): Boolean = item is SystemMessageElement

    /**
     * LinkMovementMethod makes the clickable parts of the text respond to taps; without it, the
     * named members could not be clicked.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = SystemHolder(
        centredText(parent).apply { movementMethod = LinkMovementMethod.getInstance() }
    )

    override fun onBindViewHolder(item: SystemMessageElement, holder: SystemHolder, payloads: List<Any>) {
        // getMessageWithMember receives the raw text, the message's users, the context and the
        // listener, and its result replaces the whole text, since holders are reused.
        holder.text.text = getMessageWithMember(item.text, item.messageUsers, holder.text.context, listener)
    }

    class SystemHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
