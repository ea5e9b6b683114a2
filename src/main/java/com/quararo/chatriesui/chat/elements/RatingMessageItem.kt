/*
 * Rating request message with a title, an optional type, a date and a delivery status. equals,
 * hashCode and toString all use the four fields, so two such messages are compared by value.
 */
package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.chat.MessageStatus
import java.util.Date

class RatingMessageItem(val title: String,
                        val type: String?,
                        val date: Date,
                        val messageStatus: MessageStatus
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as RatingMessageItem?

        if (title != that!!.title) return false
        // Only type may be null. Two null types count as equal, but a null and a non-null one do
        // not.
        if (if (type != null) type != that.type else that.type != null)
            return false
        if (date != that.date) return false
        // MessageStatus is compared with ==, so its own equals decides the result.
        return messageStatus == that.messageStatus
    }

    override fun hashCode(): Int {
        // The hash starts from the title and folds in each later field with a factor of 31, with a
        // null type adding 0.
        var result = title.hashCode()
        result = 31 * result + if (type != null) type.hashCode() else 0
        result = 31 * result + date.hashCode()
        result = 31 * result + messageStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return ("RatingMessageItem("
                + "title=" + title
                + ", type=" + type
                + ", date=" + date
                + ", messageStatus=" + messageStatus
                + ")")
    }
}
