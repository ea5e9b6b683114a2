/*
 * Holds the sender flag, file name, delivery status, date and URL of a document message; code
 * outside the class can read them but not write them.
 */
package com.quararo.chatriesui.chat.elements

import com.quararo.chatriesui.chat.MessageStatus
import java.util.Date

class DocumentChatItem {
    var fromUser: Boolean = false
        private set
    var filename: String? = null
        private set
    var status: MessageStatus? = null
        private set
    var date: Date? = null
        private set
    var url: String? = null
        private set
}
