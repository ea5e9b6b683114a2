/*
 * Keeps an in-memory list of picked or captured files, lets the user choose one document type, and
 * uploads the list to a ticket along with a comment while a loader overlay shows progress. Picker
 * actions go through the view as gallery, camera or document requests, and the chosen files come
 * back through onNewPhotoFound. The type comes back through a result listener that onTypeClick
 * registers under code 120 and onDestroy removes. onSendClick checks the list, the comment length
 * and the type before uploadDocuments runs. After a successful upload the questionnaire is saved
 * when a borrower id is present, the screen closes and results are broadcast; after a failure the
 * retry continues from the files already confirmed.
 */
package com.veltario.client.features.mortgageticket.documentsupload

import android.content.Context

import androidx.annotation.StringRes
import androidx.documentfile.provider.DocumentFile

import com.talmetec.AnalyticsInteractor
import com.anggrayudi.storage.file.extension
import com.core.models.data.chat.NonExistentFileException
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.core.stuffs.string.lowCase
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.di.BorrowerQuestionnaireId
import com.veltario.client.di.IsMortgageOnline
import com.veltario.client.di.TicketId
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.client.features.mortgageticket.components.documents.GroupDocumentsAdaper
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.DocumentViewerScreen
import com.veltario.client.navigation.DocumentsTypeSelectorScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.documentdetail.DeletableInfo
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor

import io.reactivex.Completable

import java.util.Date

class DocumentsUploadPresenter(
    @TicketId private val ticketId: PrimitiveWrapper<Long>,
    @IsMortgageOnline private val isMortgageOnline: PrimitiveWrapper<Boolean>,
    @BorrowerQuestionnaireId borrowerId: PrimitiveWrapper<Long?>,
    private val ticketInteractor: TicketInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val networkStatusService: NetworkStatusService,
    private val documentsHolder: TypeDocumentsHolder,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val dialogRouter: DialogRouter,
    private val enableNotificationInteractor: EnableNotificationInteractor,
    private val resourceManager: ResourceManager,
    private val mortgageQuestionnaireInteractor: MortgageQuestionnaireInteractor,
    private val context: Context,
    override val schedulers: SchedulersProvider,
) : RxMvpPresenter<DocumentsUploadView>(), GroupDocumentsAdaper.OnDocumentClickListener {
    /**
     * Zero means no type has been chosen. onSendClick blocks sending on zero only in the
     * mortgage-online flow; in other flows zero is sent as the type id.
     */
    private var selectedType: Long = 0L
    /**
     * Files waiting to be uploaded, in display order. The retry offset in uploadDocuments is an
     * index into this list.
     */
    private val listPhoto = mutableListOf<LoadedDocumentUi>()
    /**
     * A null or zero borrower id both become null, e.g. 0 -> null and 42 -> 42. Only a non-null
     * value is passed to the upload and triggers the questionnaire save.
     */
    private val questionnaireId = if (borrowerId.value.isNullOrZero()) null else borrowerId.value

    /**
     * Removal matches by equality, and the view receives the whole remaining list rather than the
     * removed item.
     */
    override fun onRemoveDocumentClick(document: LoadedDocumentUi) {
        listPhoto.remove(document)
        viewState.removeItem(listPhoto)
    }

    override fun onDestroy() {
        super.onDestroy()
        // request code of the document type selector result
        ResultBroadcasters.removeResultListener(120)
    }

    /**
     * Opens the viewer only when the document has both a link and an extension; otherwise the
     * click does nothing. DeletableInfo pairs the document id and type with this ticket's id.
     */
    override fun onDocumentClick(document: LoadedDocumentUi) {
        val uri = document.link
        val extension = document.extension

        if (uri != null && extension != null) {
            val documentUi = DocumentUi(
                url = uri.toString(),
                name = document.name ?: String.empty(),
                extension = extension,
                description = document.comment,
                deletableInfo = DeletableInfo(document.id, document.typeId, ticketId.value)
            )
            dialogRouter.forward(DocumentViewerScreen(
                document = documentUi
            ))
        }
    }


    fun getPhotoFromGallery() {
        viewState.getPhotoFromGallery()
    }

    fun getPhotoFromCamera() {
        viewState.getPhotoFromCamera()
    }

    /**
     * The dialog exits first, and the not-saved analytics event is sent only in mortgage-online
     * mode.
     */
    fun onBackPress() {
        dialogRouter.exit()
        if(isMortgageOnline.value) {
            AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.DOCUMENTS_NOT_SAVED)
        }
    }

    /**
     * Opens the selector with the current type preselected and listens on code 120, the same code
     * onDestroy removes. The result is cast to a list of type ids. The first id becomes
     * selectedType, and its name is looked up in documentsHolder.
     */
    fun onTypeClick() {
        dialogRouter.forward(DocumentsTypeSelectorScreen(selectedType))

        ResultBroadcasters.setResultListener(
            resultCode = 120,
            listener = { item ->
                val resultNames = (item as List<Long>)

                val selectedTypeName = if (resultNames.isEmpty()) {
                    // An empty result shows the not-selected label, and selectedType keeps its
                    // earlier value.
                    resourceManager.getString(R.string.shared_not_selected_individual)
                } else {
                    selectedType = resultNames.first()
                    val selectedTypeDocuments = documentsHolder.listTypes.firstOrNull { it.id == selectedType }
                    // An id that is missing from documentsHolder also falls back to the
                    // not-selected label.
                    selectedTypeDocuments?.name ?: resourceManager.getString(R.string.shared_not_selected_individual)
                }
                viewState.setSelectedDocumentType(selectedTypeName)
            })
    }

    fun onAddPhotoClick() {
        viewState.showAddPhotoDialog()
    }

    /**
     * The checks run in order and the first one that fails shows a single alert: empty list,
     * comment longer than 100 characters (exactly 100 passes), then missing type in
     * mortgage-online mode. For example, an empty list with a 150-character comment shows only the
     * at-least-one-document alert.
     */
    fun onSendClick(comment: String) {
        if (listPhoto.size == 0) {
            val dialog = AlertDialogFragment.Arguments(
                message = resourceManager.getString(R.string.tickets_at_lease_one_document),
                positiveButtonText = resourceManager.getString(R.string.shared_ok),
            )
            dialogRouter.forward(AlertDialogScreen(dialog))
        } else if (comment.length > 100) {
            val dialog = AlertDialogFragment.Arguments(
                message = resourceManager.getString(R.string.tickets_number_of_characters_comment),
                positiveButtonText = resourceManager.getString(R.string.shared_ok),
            )
            dialogRouter.forward(AlertDialogScreen(dialog))
        } else if (selectedType == 0L && isMortgageOnline.value) {
            val dialog = AlertDialogFragment.Arguments(
                message = resourceManager.getString(R.string.mortgage_online_need_select_type_document),
                positiveButtonText = resourceManager.getString(R.string.shared_ok),
            )
            dialogRouter.forward(AlertDialogScreen(dialog))
        } else {
            uploadDocuments(comment)
        }
    }

    /**
     * Shows an explanation dialog with a default title. Closing it executes a command that opens
     * the settings screen, and the caller's callback runs from that command's own callback.
     */
    fun showDialog(
        @StringRes titleRes: Int = R.string.shared_need_permissions,
        @StringRes messageRes: Int,
        callback: () -> Unit
    ) {
        showInfoDialog(messageRes, titleRes) {
            activityCommandExecutor.execute(
                createOpenSettingsCommand {
                    callback.invoke()
                }
            )
        }
    }

    /**
     * Any position other than 0, 1 or 2 is ignored. Analytics events are sent only for gallery and
     * camera.
     */
    fun onItemAddPhotoDialogClick(position: Int) {
        // 0 - gallery, 1 - camera, 2 - document
        when(position) {
            0 -> {
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_ADD_GALARY)
                viewState.getPhotoFromGallery()
            }
            1 -> {
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_ADD_CAMERA)
                viewState.getPhotoFromCamera()
            }
            2 -> {
                viewState.getDocument()
            }
        }
    }

    /**
     * Each file is wrapped with the placeholder id and type, a lowercased extension and the
     * current time as its upload date. The new items are appended, and the view is handed the full
     * list.
     */
    fun onNewPhotoFound(photos: List<DocumentFile>) {
        listPhoto.addAll(
            photos.map { pathFile ->
                LoadedDocumentUi(
                    id = 1L, // placeholder id of a document that is not uploaded yet
                    typeId = 0, // placeholder type id of a document that is not uploaded yet
                    link = pathFile.uri,
                    name = pathFile.name,
                    comment = String.empty(),
                    extension = pathFile.extension.lowCase(),
                    iconLink = pathFile.uri,
                    dateUpload = Date()
                )
            }
        )
        viewState.initListPhoto(listPhoto)
    }


    /**
     * A single OK alert for a file whose size is rejected.
     */
    fun showIncorrectFileSizeDialog() {
        val dialog = AlertDialogFragment.Arguments(
            title = resourceManager.getString(R.string.shared_incorrect_file_size),
            message = resourceManager.getString(R.string.shared_cannot_exceed_size),
            positiveButtonText = resourceManager.getString(R.string.shared_ok),
        )
        dialogRouter.forward(AlertDialogScreen(dialog))
    }

//region Private functions

    private fun uploadDocuments(comment: String, startElement: Int = 0) {
        // Uploads listPhoto from startElement to the end. The analytics event fires on every
        // attempt, retries included.
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_ADD_UPLOAD)
        // Counts files confirmed as uploaded, starting at the retry offset. The retry lambda
        // captures it. For example, with 5 files where the third fails, loadedCount is 2 and the
        // retry uploads subList(2, 5).
        var loadedCount = startElement
        val totalCount = listPhoto.size
        // The Long type id is narrowed to Int for both the upload and the name lookup.
        val typeId = selectedType.toInt()
        // Entries without a link are skipped before the upload starts.
        val uploadCompletable = listPhoto.subList(startElement, listPhoto.size)
            .mapNotNull { it.link }
            .let { list ->
                loaderOverlayInteractor.startLoading(resourceManager.getString(R.string.tickets_documents_upload))
                // Shows the progress text before the first file finishes, e.g. "2 of 5" on a retry
                // that starts at index 2.
                loaderOverlayInteractor.nextSubmessage(
                    resourceManager.getString(R.string.shared_loaded_quantity, loadedCount, totalCount)
                )
                // Emits one result per file. The check below turns the first file reported as not
                // uploaded into an error.
                ticketInteractor.uploadDocuments(ticketId.value, typeId, comment, list, questionnaireId)
                    .doOnNext {
                        // A file not uploaded ends the batch as an error, so the retry starts at it.
                        check(it.uploaded == true)
                        // The counter increases only after the check passes, so a failed file is
                        // never counted and the retry starts with it.
                        loadedCount++
                        loaderOverlayInteractor.nextSubmessage(
                            resourceManager.getString(
                                R.string.shared_loaded_quantity,
                                loadedCount,
                                totalCount
                            )
                        )
                    }
                    .map { it.uploaded }
                    .reduce { calc, current ->
                        calc && current
                    }
                    .flatMapCompletable { success ->
                        val typeName = documentsHolder.getTypeNameById(typeId)
                            ?: resourceManager.getString(R.string.shared_another)
                        // The comment reports listPhoto.size, the total number of files, not just
                        // those sent in this attempt. An unknown type name falls back to the
                        // "another" label.
                        val commentText = resourceManager.getString(
                            R.string.tickets_document_uploaded_from_mobile,
                            typeName,
                            listPhoto.size
                        )
                        // reduce yields no value when the upload emits nothing, and in that case
                        // flatMapCompletable completes without sending this comment.
                        ticketInteractor.sendComment(ticketId.value, commentText)
                    }
            }

        // Runs only after the upload and comment complete, because of andThen below. It is skipped
        // when there is no borrower id.
        val completable = questionnaireId?.let {
            mortgageQuestionnaireInteractor.save(it)
        } ?: Completable.complete()

        // On success the steps run in this order: analytics, notification banner state, loader
        // cleared, dialog closed, then result 155, plus result 90237 in mortgage-online mode.
        bindSubscriptionAsync(
            completable = uploadCompletable.andThen(completable),
            onComplete = {
                if (isMortgageOnline.value) {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.DOCUMENTS_SAVED)
                }

                saveNotificationBannerState()
                loaderOverlayInteractor.nextSubmessage(String.empty())
                loaderOverlayInteractor.finishLoading()
                dialogRouter.exit()

                ResultBroadcasters.sendResult(155, true)
                if (isMortgageOnline.value) {
                    ResultBroadcasters.sendResult(90237, true)
                }
            },
            onError = {
                loaderOverlayInteractor.nextSubmessage(String.empty())
                loaderOverlayInteractor.finishLoading()

                if (it is NonExistentFileException) {
                    // A missing local file gets a plain error dialog with no retry.
                    dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.Arguments(
                        title = resourceManager.getString(R.string.shared_error),
                        message = resourceManager.getString(R.string.shared_something_went_wrong),
                        positiveButtonText = resourceManager.getString(R.string.shared_cancel),
                        negativeButtonColor = ColorDesc.textSecondary,
                    )))
                } else {
                    // Network errors map to the connection message, server errors to the
                    // retry-later message, and everything else to the generic message.
                    @StringRes val errorText = when {
                        it.isNetworkError() -> R.string.shared_error_internet_connection
                        it.isServerError() -> R.string.errors_server_please_retry
                        else -> R.string.shared_something_went_wrong
                    }

                    // Retry calls uploadDocuments again with the same comment, starting at
                    // loadedCount, so confirmed files are not resent.
                    dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.ErrorArguments(
                        errorText,
                        onRetry = {uploadDocuments(comment, loadedCount)}
                    )))
                }

            }
        )
    }

    /**
     * Adapts a ResultListener to the dialog's close callback, which reports Unit.
     */
    private fun showInfoDialog(
        @StringRes message: Int,
        @StringRes title: Int,
        listener: ResultListener
    ) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.InfoArguments(
                    title = resourceManager.getString(title),
                    message = resourceManager.getString(message),
                    onClose = { listener.onResult(Unit) }
                )
            )
        )
    }

    /**
     * Marks the ticket notification banner as visible after a successful upload.
     */
    private fun saveNotificationBannerState() {
        enableNotificationInteractor.saveNotificationBannerState(
            NotificationBannerState.TicketNotificationBanner(
                visibility = true
            )
        )
    }
//endregion

}
