/*
 * Runs the note editing screen, which saves, clears or deletes the note for the object given by
 * the injected id and type. Save and delete both start the loader overlay and go through loadNote,
 * which calls saveNote for non-empty text and removeNote for empty text. On success the alert is
 * cleared, the loader stops, the dialog exits and result 700 is broadcast. On failure the loader
 * stops and an alert is shown whose retry action calls onReadyClick with the same text.
 */
package com.veltario.client.features.notes

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.notes.NotesAnalyticEvents
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.di.ObjectId
import com.veltario.client.di.ObjectType
import com.veltario.client.features.estate.note.Note
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.alert.AlertUi
import javax.inject.Inject

class NoteEditPresenter @Inject constructor(
        @ObjectId private val objectId: PrimitiveWrapper<Long>,
        @ObjectType private val objectType: PrimitiveWrapper<String>,
        override val schedulers: SchedulersProvider,
        private val dialogRouter: DialogRouter,
        private val noteInteractor: NoteInteractor,
        private val loaderOverlayInteractor: LoaderOverlayInteractor
) : RxMvpPresenter<NoteEditView>() {


    fun onExitClick() {
        dialogRouter.exit()
    }

    fun onReadyClick(note: String) {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_EDIT_SAVE)
        loaderOverlayInteractor.startLoading()
        // Empty text here deletes the note instead of saving it, since loadNote branches on
        // emptiness.
        loadNote(note)
    }

    fun onClearClick() {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_EDIT_CLEAR)
        // Only empties the input field; nothing is sent until onReadyClick.
        viewState.clearInput()
    }

    fun onDeleteNoteClick() {
        // Deletion is confirmed first; only the positive action clears the input and sends an
        // empty string to loadNote, which takes the remove branch.
        dialogRouter.showDialog(DialogFragment.Arguments(
                titleResId = R.string.shared_you_really_want_to_delete_note,
                positiveTextResId = R.string.shared_delete,
                negativeTextResId = R.string.shared_cancel,
                positiveTextColor = ColorDesc.systemError,
                positiveAction = {
                    AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_EDIT_DELETE)
                    viewState.clearInput()
                    loaderOverlayInteractor.startLoading()
                    loadNote(String.empty())
                }
        ))
    }

    private fun showError(e: Throwable, function: () -> Unit) {
        viewState.hideKeyboard()

        // Closing the alert replaces it with AlertUi.Empty; the retry function is passed unchanged
        // to each alert type.
        val onCloseClick = { viewState.fillAlert(AlertUi.Empty) }
        when {
            // Checked in order: network error first, then server error, otherwise a generic error.
            e.isNetworkError -> viewState.fillAlert(AlertUi.NetworkError(function, onCloseClick))
            e.isServerError() -> viewState.fillAlert(AlertUi.ServiceError(function, onCloseClick))
            else -> viewState.fillAlert(AlertUi.SimpleError(function, onCloseClick))
        }
    }

    // A non-empty text is saved, an empty one removes the note
    private fun loadNote(text: String) {
        if (text.isNotEmpty()) {
            bindSubscriptionAsync(
                    noteInteractor.saveNote(Note.Content(objectId.value, text, NoteType[objectType.value])),
                    {
                        // Clears any error alert left by an earlier failed attempt.
                        viewState.fillAlert(AlertUi.Empty)
                        loaderOverlayInteractor.finishLoading()
                        dialogRouter.exit()
                        // notify result listeners
                        ResultBroadcasters.sendResult(700, 0)
                    },
                    {
                        loaderOverlayInteractor.finishLoading()
                        // Retry goes through onReadyClick, so it sends the save analytics event
                        // again and restarts the loader.
                        showError(it, { onReadyClick(text) })
                    })
        } else {
            bindSubscriptionAsync(
                    noteInteractor.removeNote(objectId.value, objectType.value),
                    {
                        viewState.fillAlert(AlertUi.Empty)
                        loaderOverlayInteractor.finishLoading()
                        dialogRouter.exit()
                        // notify result listeners
                        ResultBroadcasters.sendResult(700, 0)
                    },
                    {
                        loaderOverlayInteractor.finishLoading()
                        // Here text is empty, so retrying through onReadyClick repeats the removal
                        // and logs the save event.
                        showError(it, { onReadyClick(text) })
                    })
        }
    }
}
