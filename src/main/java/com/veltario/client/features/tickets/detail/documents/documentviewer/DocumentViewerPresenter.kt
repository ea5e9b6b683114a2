/*
 * Drives the document viewer: it loads the document, handles save and delete, and asks for
 * permissions through dialogs. Loading starts in the constructor and ends in one of two view
 * calls, depending on whether the network is available. The view calls go through the view state,
 * so they are kept until the fragment attaches. Deleting asks for confirmation first, then deletes
 * the document, posts a comment to the ticket, closes the screen and broadcasts the deleted id.
 */
package com.veltario.client.features.tickets.detail.documents.documentviewer

import androidx.annotation.StringRes
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.documentdetail.DeletableInfo
import com.veltario.coreandroid.documentdetail.base.BaseDocumentDetailPresenter
import javax.inject.Inject

class DocumentViewerPresenter @Inject constructor(
        private val dialogRouter: DialogRouter,
        private val ticketInteractor: TicketInteractor,
        private val activityCommandExecutor: ActivityCommandExecutor,
        override val schedulers: SchedulersProvider,
        private val documentsHolder: TypeDocumentsHolder,
        private val networkStatusReceiver: NetworkStatusReceiver,
        private val resource: ResourceManager
) : RxMvpPresenter<DocumentViewerView>(), BaseDocumentDetailPresenter {

    /**
     * A getter, so the network status is read again on every load and retry, not cached.
     */
    private val isNetworkStatus get() = networkStatusReceiver.isNetworkAvailable()

    /**
     * Runs when the presenter is built, so the loader and the load result are queued in the view
     * state before the fragment attaches.
     */
    init {
        loadDocument()
    }

    /**
     * A document without deletable info cannot be deleted, so the click does nothing.
     */
    fun onDeleteClick(deletable: DeletableInfo?) {
        if (deletable == null) {
            return
        }

        // Runs only when the user picks the delete button in the confirmation dialog below.
        val onDelete: () -> Unit = {
            val completable = ticketInteractor.deleteDocument(deletable.documentId)
                    .flatMapCompletable {
                        // The comment is sent only after the delete succeeds; a type id unknown to
                        // the holder falls back to the generic "another" type name.
                        val anotherTypeName = resource.getString(R.string.shared_another)
                        val documentTypeName = documentsHolder.getTypeNameById(deletable.documentTypeId)
                                ?: anotherTypeName
                        val deleteTicketCommentText = resource.getString(
                                R.string.tickets_document_remove_from_mobile,
                                documentTypeName
                        )
                        ticketInteractor.sendComment(deletable.documentTicketId, deleteTicketCommentText)
                    }

            completable.bindSubscriptionAsync({
                // Runs only on success; an error in the delete or in the comment skips closing the
                // screen and the broadcast.
                dialogRouter.exit()
                // notifies listeners that the document was deleted
                ResultBroadcasters.sendResult(506, deletable.documentId)
            })
        }

        // Delete sits on the negative button, in the system error color, and cancel on the
        // positive button.
        dialogRouter.showDialog(DialogFragment.Arguments(
                messageResId = R.string.documents_delete_file_intention,
                negativeTextResId = R.string.shared_delete,
                positiveTextResId = R.string.shared_cancel,
                negativeTextColor = ColorDesc.systemError,
                negativeAction = onDelete
        ))
    }

    override fun onBackClick() {
        dialogRouter.exit()
    }

    /**
     * The download needs permissions the user has refused for good, so the dialog sends them to
     * the system settings instead of asking again.
     */
    override fun onPermissionAlwaysDenied() {
        showInfoDialog(R.string.system_need_camera_and_storage_permissions, R.string.shared_need_permissions)
    }

    override fun onStubActionClick() = Unit

    /**
     * The error stub's retry runs the whole load again, including the network check.
     */
    override fun onStubErrorActionClick() {
        loadDocument()
    }

    fun showInfoDialog(@StringRes subTitleRes: Int, @StringRes titleRes: Int) {
        dialogRouter.showDialog(DialogFragment.InfoArguments(
                titleResId = titleRes,
                messageResId = subTitleRes,
                actionPrimary = {
                    activityCommandExecutor.execute(createOpenSettingsCommand {
                        // When the user returns from settings, the download is retried.
                        viewState.runDownload()
                    })
                }
        ))
    }

    fun saveDocument() {
        viewState.runDownload()
    }

    /**
     * The loader always shows first, then either the error state with no network or the file
     * viewer.
     */
    private fun loadDocument() {
        viewState.showLoaderDocument()
        if (!isNetworkStatus) {
            viewState.showErrorDocument(true)
        } else {
            viewState.loadFileViewer()
        }
    }

}
