/*
 * Batch save body that sends every note as a list under the "notes" key.
 */
package com.veltario.client.data.network.notes

import com.veltario.client.features.estate.note.Note
import com.google.gson.annotations.SerializedName

class SaveNotesRequest(
    @SerializedName("notes")
    val notes: List<NoteRequest>
)

/**
 * Converts each Note.Content with its own toRequest and keeps the list order, so an empty list
 * gives an empty batch.
 */
fun List<Note.Content>.toRequest(): SaveNotesRequest {
    return SaveNotesRequest(
        notes = map { it.toRequest() },
    )
}
