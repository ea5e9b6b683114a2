package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.ChatElement
import java.util.Date

/**
 * Разделитель сообщений (напр. с надписью 'непрочитанные сообщения')
 */
data class MessageDividerElement(override val id: Long? = null,
                                 override val date: Date = Date(),
                                 private val dividedText: Int = R.string.shared_new_messages,
                                 private val dividerHeight: Int = R.dimen.spacing_xxl
) : ChatElement
