/*
 * Stores one error file record for a channel in ObjectBox, and toModel copies every field into an
 * OmniErrorFile.
 */
package com.core.models.data.chat.omni.errorfile

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.util.Date

@Entity
class OmniErrorFileEntity(
    @Id var id: Long,
    val channelId: Long,
    val name: String,
    val url: String,
    val size: Long,
    val isLoaded: Boolean,
    val addDate: Date,
) {
    fun toModel() = OmniErrorFile(id, channelId, name, url, size, isLoaded, addDate)
}
