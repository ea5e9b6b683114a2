/*
 * A ChatElement carrying text and a list of LinkedUser values besides the nullable id and date.
 */
package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chats.adapter.elements.LinkedUser
import java.util.Date

data class SystemMessageElement(
    override val id: Long?,
    override val date: Date,
    val text: String,
    val messageUsers: List<LinkedUser>,
) : ChatElement
