package com.veltario.client.data.network.notes

import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.features.estate.note.Note
import com.google.gson.annotations.SerializedName

class NoteResponse(
    @SerializedName("object_id")
    val objectId: Long,
    @SerializedName("text")
    val noteText: String,
    @SerializedName("type")
    val objectType: String
) {
    /**
     * Copies the id and text as they are and turns the raw type string into a NoteType through
     * NoteType.get, which decides how unknown types are handled.
     */
    fun toDomain(): Note {
        return Note.Content(
            objectId = objectId,
            text = noteText,
            type = NoteType.get(objectType),
        )
    }
}
