/*
 * Chat list element that carries only an optional id and a date.
 */
package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.chat.ChatElement
import java.util.Date

data class DateItem(override val id: Long? = null,
                    override val date: Date
) : ChatElement
