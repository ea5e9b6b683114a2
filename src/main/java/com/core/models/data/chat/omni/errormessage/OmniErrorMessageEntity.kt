/*
 * Stores a channel's error message in ObjectBox. toModel leaves out the database id, so the model
 * carries only the channel, the text and the date.
 */
package com.core.models.data.chat.omni.errormessage

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.util.Date

@Entity
class OmniErrorMessageEntity(
    @Id var id: Long = 0,
    val channelId: Long,
    val message: String?,
    val addDate: Date,
) {
    fun toModel() = OmniErrorMessage(channelId, message, addDate)
}
