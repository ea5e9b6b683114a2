/*
 * Records a file tied to a channel, with its size, load flag and add date, and copies it into a
 * database entity through toDb.
 */
package com.core.models.data.chat.omni.errorfile

import java.util.Date

data class OmniErrorFile (
    private val id: Long = 0,
    private val channelId: Long,
    val name: String,
    val url: String,
    val size: Long,
    val isLoaded: Boolean,
    private val addDate: Date
) {

    /**
     * All seven fields are passed by position, so their order here must match the entity
     * constructor's parameter order.
     */
    fun toDb() =
        OmniErrorFileEntity(
            id,
            channelId,
            name,
            url,
            size,
            isLoaded,
            addDate
        )

}
