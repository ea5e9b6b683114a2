package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.chat.ChatElement
import java.util.Date

/**
 * text counts in equals, hashCode and toString.
 */
data class TextChatElement(
    override val id: Long?,
    override val date: Date,
    val text: String,
) : ChatElement
