/*
 * Marks preview items as having a note when the user is not signed in, by merging a stream of
 * previews with a stream of note contents. Through combineLatest, each new list from either source
 * recomputes the result. Notes are matched to previews by object id and NoteType. When the user is
 * authorized or showTag is false, the previews pass through unchanged.
 */
package com.veltario.client.buisness.notes

import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.veltario.client.features.estate.note.Note
import com.veltario.client.features.favorite.FavoritePreview
import com.veltario.client.features.favorite.FavoritePreviewUi
import com.veltario.objectsuiclient.CottageVillagePreviewUi
import com.veltario.objectsuiclient.estate.EstatePreviewUi
import com.veltario.objectsuiclient.newcomplex.NewComplexPreviewUi
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * True when any note matches both the id and the type; an empty note list gives false, so nothing
 * is tagged.
 */
private fun List<Note.Content>.containsObject(
    objectId: Long,
    type: NoteType
): Boolean = any { it.objectId == objectId && it.type == type }

/**
 * Matches by the preview's id only; the caller picks the NoteType from the preview's concrete
 * class.
 */
private fun List<Note.Content>.containsObject(
    client: EstateObjectPreviewClient,
    type: NoteType
): Boolean = this.containsObject(client.id, type)

fun Observable<List<EstateObjectPreviewClient>>.combineEstateObjectPreviewsHasNote(
    source2: Observable<List<Note.Content>>,
    profileInteractor: ProfileInteractorClient,
    showTag: Boolean
): Observable<List<EstateObjectPreviewClient>> {
    // combineLatest emits nothing until both sources have emitted once, then emits again on every
    // later list from either side.
    return Observable.combineLatest(
        this,
        source2,
        BiFunction<List<EstateObjectPreviewClient>, List<Note.Content>, List<EstateObjectPreviewClient>> { objects, notes ->
            objects.map { client ->
                if (profileInteractor.isAuthorized().not() && showTag) {
                    // Each preview class is checked against its own NoteType. For example, an
                    // EstatePreviewUi with id 5 is tagged only if some note has objectId 5 and
                    // type ESTATE; a NEW_COMPLEX note with id 5 does not count. Any other preview
                    // class is returned as it is.
                    when (client) {
                        is EstatePreviewUi -> {
                            // takeIf gives null when no note matches, and the elvis then keeps the
                            // original item; a match yields a copy with hasNote set.
                            client.takeIf { notes.containsObject(it, NoteType.ESTATE) }
                                ?.copy(hasNote = true)
                                ?: client
                        }
                        is NewComplexPreviewUi -> {
                            client.takeIf { notes.containsObject(it, NoteType.NEW_COMPLEX) }
                                ?.copy(hasNote = true)
                                ?: client
                        }
                        is CottageVillagePreviewUi -> {
                            client.takeIf { notes.containsObject(it, NoteType.COTTAGE_VILLAGE) }
                                ?.copy(hasNote = true)
                                ?: client
                        }
                        else -> client
                    }
                } else {
                    client
                }
            }
        }
    )
}

@JvmName("combineFavoriteObjectHasNote")
fun Observable<List<FavoritePreview>>.combineFavoriteObjectHasNote(
    source2: Observable<List<Note.Content>>,
    profileInteractor: ProfileInteractorClient,
    showTag: Boolean
): Observable<List<FavoritePreview>> {
    // Works like the function above, but only FavoritePreviewUi items are checked, always as
    // ESTATE notes; other FavoritePreview items pass through.
    return Observable.combineLatest(
        this,
        source2,
        BiFunction<List<FavoritePreview>, List<Note.Content>, List<FavoritePreview>> { objects, notes ->
            objects.map { client ->
                if (profileInteractor.isAuthorized().not() && showTag && client is FavoritePreviewUi) {
                    // The outer item is copied even when no note matches; only its estate field
                    // can change.
                    client.copy(
                        // Так как информация о заметках находится в estate, ставим тег туда
                        estate = client.estate
                            .takeIf { notes.containsObject(client.estate, NoteType.ESTATE) }
                            ?.copy(hasNote = true)
                            ?: client.estate
                    )
                } else {
                    client
                }
            }
        }
    )
}
