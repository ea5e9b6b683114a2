package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.ChatElement
import java.util.Date

/**
 * Разделитель сообщений (напр. с надписью 'непрочитанные сообщения')
 */
data class MessageDividerElement(override val id: Long? = null,
                                 override val date: Date = Date(),
                                 val dividedText: Int = R.string.shared_new_messages,
                                 val dividerHeight: Int = R.dimen.spacing_xxl
) : ChatElement
