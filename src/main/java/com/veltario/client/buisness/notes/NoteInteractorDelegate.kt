/*
 * Declares the four note operations both delegates implement, so NoteInteractor can switch between
 * them without changing its own callers.
 */
package com.veltario.client.buisness.notes

import com.veltario.client.features.estate.note.Note
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NoteInteractorDelegate {

    fun add(note: Note.Content): Completable

    fun remove(objectId: Long, objectType: String): Completable

    fun getByObjectId(objectId: Long, type: NoteType): Single<Note>

    fun observe(): Observable<List<Note.Content>>
}
