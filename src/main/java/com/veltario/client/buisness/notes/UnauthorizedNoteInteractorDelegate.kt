/*
 * Keeps notes in the local cache through NoteRepository for a user who is not signed in. Removal
 * and lookup go by object id alone, using the repository's cache calls. Observation uses the same
 * repository stream as the authorized delegate.
 */
package com.veltario.client.buisness.notes

import com.veltario.client.data.notes.NoteRepository
import com.veltario.client.features.estate.note.Note
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class UnauthorizedNoteInteractorDelegate(
    private val noteRepository: NoteRepository
) : NoteInteractorDelegate {

    override fun add(note: Note.Content): Completable = noteRepository.addInCache(note)

    override fun remove(objectId: Long, objectType: String) =
        noteRepository.removeFromCache(objectId)

    override fun getByObjectId(objectId: Long, type: NoteType): Single<Note> =
        noteRepository.getFromCacheById(objectId)

    override fun observe(): Observable<List<Note.Content>> = noteRepository.observe()
}
