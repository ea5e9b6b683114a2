/*
 * Handles SentMessageElement rows; binding and clicks come from MessageDelegate with the listener,
 * and only the type check and the bubble style differ from ReceivedMessageDelegate.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.ViewGroup
import com.quararo.chatriesui.chat.ChatAdapterV2
import com.quararo.chatriesui.chat.elements.SentMessageElement
import com.veltario.uikit.bubble.MessageBubbleStyle
import com.veltario.uikit.bubble.MessageBubbleView

/**
 * The current user's messages, on the right.
 */
class SentMessageDelegate(listener: ChatAdapterV2.Listener) : MessageDelegate(listener) {

    override fun isForViewType(item: Any): Boolean = item is SentMessageElement

    /**
     * Each new holder wraps a fresh bubble created in the Sent style.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MessageHolder(MessageBubbleView.make(parent.context, MessageBubbleStyle.Sent))
}
