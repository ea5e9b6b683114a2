/*
 * Keeps notes in two places: a local box of NoteEntity rows read through RxQuery and mapped to
 * Note objects, and the "v2/lkuser/objects-notes" endpoint, which is read, posted to and deleted
 * from. The cache methods and the network methods do not call each other, so callers decide when
 * to copy a network result into the cache with addInCache. Single reads emit Note.Empty rather
 * than failing when no row or response item matches. Writes are Completables that do nothing until
 * subscribed.
 */
package com.veltario.client.data.notes

import com.core.models.objectbox.RxQuery
import com.core.stuffs.network.FilterBuilder
import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.data.database.notes.NoteEntity
import com.veltario.client.data.database.notes.NoteEntity_
import com.veltario.client.data.network.notes.DeleteNotesRequest
import com.veltario.client.data.network.notes.NoteResponse
import com.veltario.client.data.network.notes.toRequest
import com.veltario.client.di.NoteBox
import com.veltario.client.features.estate.note.Note
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

class NoteRepository @Inject constructor(
    @NoteBox private val noteBox: Box<NoteEntity>,
    private val http: Http
) {

    fun getAllFromCache(): Single<List<Note.Content>> = RxQuery.single(noteBox.query()).map { items -> items.map { it.toDomain() } }

    fun getFromCacheById(objectId: Long): Single<Note> =
        RxQuery.single(
            noteBox.query()
                .equal(NoteEntity_.objectId, objectId)
        )
            .map { items -> items.map { it.toDomain() } }
            .map { it.firstOrNull() ?: Note.Empty }

    fun getFromNetwork(objectId: Long, type: NoteType): Single<Note> =
        http.get<Single<List<NoteResponse>>>("v2/lkuser/objects-notes", builder = {
            val queries = QueriesBuilders(this)
            val filter = FilterBuilder()
            filter.and {
                // Both conditions sit inside one and block, so a note matches only when its
                // object_id and type agree; only the first item of the returned list becomes the
                // result.
                filter.equals("object_id", objectId)
                filter.equals("type", type.key)
            }
            queries.to("filter", filter.build())
        }).map { items ->
            items.map { it.toDomain() }
        }.map { it.firstOrNull() ?: Note.Empty }

    fun addInCache(note: Note.Content): Completable {
        // The entity is built as soon as this method is called, but the put runs only when the
        // Completable is subscribed.
        val entity = note.toDb()
        return Completable.fromAction { noteBox.put(entity) }
    }

    fun removeFromCache(vararg ids: Long): Completable = Completable.fromAction {
        noteBox.remove(*ids)
    }

    fun removeAllFromCache(): Completable = Completable.fromAction {
        noteBox.removeAll()
    }

    fun observe(): Observable<List<Note.Content>> = RxQuery.observable(noteBox.query()).map { items -> items.map { it.toDomain() } }

    fun saveNote(note: Note.Content) = saveNotes(listOf(note))

    fun saveNotes(notes: List<Note.Content>): Completable =
        http.post<Completable>(path = "v2/lkuser/objects-notes", builder = {
            jsonBody(notes.toRequest())
        })

    fun removeFromNetwork(objectId: Long, objectType: String): Completable {
        // The type key picks which id array the delete body fills; any key other than the estate
        // and cottage village keys, unknown ones included, goes to newComplexesIds.
        val request: DeleteNotesRequest = when (objectType) {
            NoteType.ESTATE.key -> DeleteNotesRequest(objectsIds = arrayOf(objectId))
            NoteType.COTTAGE_VILLAGE.key -> DeleteNotesRequest(cottageVillagesIds = arrayOf(objectId))
            else -> DeleteNotesRequest(newComplexesIds = arrayOf(objectId))
        }

        return http.delete<Completable>("v2/lkuser/objects-notes", builder = {
            jsonBody(request)
        })
    }

}
