/*
 * Stores a note in ObjectBox and maps it back to domain note content.
 */
package com.veltario.client.data.database.notes

import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.features.estate.note.Note
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Assignable id: the object's own id is the key, not a generated one.
 */
@Entity
class NoteEntity(
    @Id(assignable = true)
    var objectId: Long,
    val noteText: String,
    val objectType: String,
) {

    fun toDomain(): Note.Content = Note.Content(
        objectId = objectId,
        text = noteText,
        type = NoteType.get(objectType),
    )
}
