/*
 * Handles ReceivedMessageElement rows; binding and click handling are inherited from
 * MessageDelegate with the given listener, so only the type check and the bubble style differ from
 * SentMessageDelegate.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.ViewGroup
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chat.elements.ReceivedMessageElement
import com.veltario.uikit.bubble.MessageBubbleStyle
import com.veltario.uikit.bubble.MessageBubbleView

/**
 * Other members' messages, on the left with the sender's name and avatar.
 */
class ReceivedMessageDelegate(listener: ChatAdapterV2.Listener) : MessageDelegate(listener) {

    override fun isForViewType(item: Any): Boolean = item is ReceivedMessageElement

    /**
     * Each new holder wraps a fresh bubble in the Received style, and recycled holders keep that
     * style.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MessageHolder(MessageBubbleView.make(parent.context, MessageBubbleStyle.Received))
}
