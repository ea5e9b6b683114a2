/*
 * Models a note as either absent or content tied to an object id, and turns content into a network
 * request and a database entity, each carrying the type's key.
 */
package com.veltario.client.features.estate.note

import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.data.database.notes.NoteEntity
import com.veltario.client.data.network.notes.NoteRequest

sealed class Note {
    object Empty : Note()
    class Content(
        val objectId: Long,
        val text: String,
        val type: NoteType
    ) : Note() {
        fun toRequest() = NoteRequest(
            objectId,
            text,
            type.key
        )

        fun toDb() = NoteEntity(
            objectId,
            text,
            type.key
        )
    }
}
