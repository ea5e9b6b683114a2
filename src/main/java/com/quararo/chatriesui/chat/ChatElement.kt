package com.quararo.chatriesui.chat

import java.util.Date

/**
 * One row of a chat's history: a message, a date, a spacer or a system line.
 */
interface ChatElement {
    val id: Long?
    val date: Date
}
