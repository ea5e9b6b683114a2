/*
 * Routes note operations to one of two delegates chosen by login state and adds side effects
 * around them. A profile subscription, started at construction, swaps the delegate on each user
 * emission; before the first emission the unauthorized delegate is used. Each call reads the
 * delegate at call time, so a stream obtained earlier keeps its old delegate.
 */
package com.veltario.client.buisness.notes

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.apiresponses.ApiResponseAnalyticEvent
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.notes.NoteRepository
import com.veltario.client.features.estate.note.Note
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class NoteInteractor(
    private val unauthorizedNoteInteractorDelegate: UnauthorizedNoteInteractorDelegate,
    private val authorizedNoteInteractorDelegate: AuthorizedNoteInteractorDelegate,
    private val profileInteractor: ProfileInteractorClient,
    private val noteRepository: NoteRepository,
    private val evaluationRepository: EvaluationRepository
) {

    private var noteInteractorDelegate: NoteInteractorDelegate =
        unauthorizedNoteInteractorDelegate

    /**
     * Errors from the profile stream are only logged; after one, the subscription ends and the
     * last chosen delegate stays in place.
     */
    private var disposable: Disposable = profileInteractor.observe()
        .map { user ->
            if (user.isAuthorized) {
                authorizedNoteInteractorDelegate
            } else {
                unauthorizedNoteInteractorDelegate
            }
        }.subscribeBy(
            onNext = { noteInteractorDelegate = it },
            onError = Timber::e
        )

    fun saveNote(note: Note.Content): Completable {
        return noteInteractorDelegate.add(note)
            .doOnComplete {
                evaluationRepository.putNeedToShowEvaluationBannerInCache(true)
            }
    }

    fun removeNote(objectId: Long, objectType: String): Completable {
        return noteInteractorDelegate.remove(objectId, objectType)
    }

    fun observe(): Observable<List<Note.Content>> {
        return noteInteractorDelegate.observe()
    }

    fun findNoteByObjectId(objectId: Long, type: NoteType): Single<Note> {
        return noteInteractorDelegate.getByObjectId(objectId, type)
            .doOnSuccess { AnalyticsInteractor.sendEvent(ApiResponseAnalyticEvent.OBJECT_NOTE_LOAD_SUCCESS) }
            .doOnError { AnalyticsInteractor.reportError(ApiResponseAnalyticEvent.OBJECT_NOTE_LOAD_ERROR, it) }
            .onErrorReturn { Note.Empty }
    }

    /**
     * Moves cached notes into user data. It saves every cached note and clears the cache only
     * after that save completes; if the save fails, andThen never runs and the cached notes stay.
     */
    fun syncNoteWithUserData(): Completable {
        return noteRepository
            .getAllFromCache()
            .flatMapCompletable { notes ->
                noteRepository
                    .saveNotes(notes)
                    .andThen(noteRepository.removeAllFromCache())
            }
    }
}
