/*
 * Serves notes for a signed-in user by passing each delegate call straight to NoteRepository.
 * Saving goes through saveNote, removal and lookup use the network variants of the repository
 * calls, and observation shares the repository's observe stream.
 */
package com.veltario.client.buisness.notes

import com.veltario.client.data.notes.NoteRepository
import com.veltario.client.features.estate.note.Note
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class AuthorizedNoteInteractorDelegate(
    private val noteRepository: NoteRepository
) : NoteInteractorDelegate {

    override fun add(note: Note.Content): Completable = noteRepository.saveNote(note)

    /**
     * Both objectId and objectType are passed on, so the network call can tell which kind of
     * object the note belongs to.
     */
    override fun remove(objectId: Long, objectType: String) =
        noteRepository.removeFromNetwork(objectId, objectType)

    override fun getByObjectId(objectId: Long, type: NoteType): Single<Note> =
        noteRepository.getFromNetwork(objectId, type)

    override fun observe(): Observable<List<Note.Content>> = noteRepository.observe()
}
