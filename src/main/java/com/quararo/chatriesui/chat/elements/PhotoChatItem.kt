/*
 * Describes a photo message by id, sender flag, file name, status, date and URL, and compares it
 * by value. equals and hashCode use the same six fields, so equal items match in sets and maps,
 * and toString prints all six.
 */
package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.chat.MessageStatus
import java.util.Date

class PhotoChatItem {
    private var id: Long = 0
    var fromUser: Boolean = false
        private set
    private var filename: String? = null
    var status: MessageStatus? = null
        private set
    var date: Date? = null
        private set
    var url: String? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as PhotoChatItem?

        if (id != that!!.id) return false
        if (fromUser != that.fromUser) return false
        // Two null file names count as equal, but a null and a non-null one do not.
        if (if (filename != null) filename != that.filename else that.filename != null)
            return false
        if (status != that.status) return false
        return if (if (date != null) date != that.date else that.date != null) false else if (url != null) url == that.url else that.url == null
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into an Int by XOR-ing its high half onto its low half, so id 2^32+5
        // gives 4.
        var result = (id xor id.ushr(32)).toInt()
        // Each later field multiplies the running result by 31 and adds its own hash, with null
        // counting as 0.
        result = 31 * result + if (fromUser) 1 else 0
        result = 31 * result + if (filename != null) filename!!.hashCode() else 0
        result = 31 * result + if (status != null) status!!.hashCode() else 0
        result = 31 * result + if (date != null) date!!.hashCode() else 0
        result = 31 * result + if (url != null) url!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "PhotoChatItem(" +
                "id=" + id +
                ", fromUser=" + fromUser +
                ", filename=" + filename +
                ", status=" + status +
                ", date=" + date +
                ", url=" + url +
                ")"
    }
}
