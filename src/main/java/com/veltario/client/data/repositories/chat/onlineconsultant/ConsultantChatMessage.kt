/*
 * ObjectBox entity for a consultant chat message; viewed, the operator fields and buttons default
 * to null, so only the first five arguments are required.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import io.objectbox.annotation.Entity
import java.util.Date

@Entity
data class ConsultantChatMessage(
    var id: Long,
    val text: String,
    val time: Date,
    val fromUser: Boolean,
    val msgType: String,
    val viewed: Date? = null,
    val opName: String? = null,
    val opPhoto: String? = null,
    val opCaption: String? = null,
    val buttons: ContentButtonMessage? = null
)
