/*
 * Stores a chat message with its creation and read times, body and type. sender and recipient are
 * each kept in a String column through ParticipantConverter.
 */
package com.core.models.data.chat

import com.core.models.converters.ParticipantConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * senderId, recipientId and type default to 0, and the other fields default to null.
 */
@Entity
data class MessageEntity(
    @Id(assignable = true) var id: Long = 0,
    val created: Date? = null,
    val readed: Date? = null,
    @Convert(converter = ParticipantConverter::class, dbType = String::class) val sender: ParticipantChat? = null,
    @Convert(converter = ParticipantConverter::class, dbType = String::class) val recipient: ParticipantChat? = null,
    val recipientId: Long = 0,
    val senderId: Long = 0,
    val body: String? = null,
    val type: Int = 0
)
