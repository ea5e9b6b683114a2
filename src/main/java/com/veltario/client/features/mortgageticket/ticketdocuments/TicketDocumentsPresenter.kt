/*
 * Drives the ticket documents screen. It loads a ticket's uploaded documents together with the
 * documents still required, maps them into list blocks and document types, and pushes them to the
 * view. Loading starts in init and runs again on error-stub retry and when result listeners 506
 * and 155 fire; both listeners are registered in init and removed in onDestroy. For
 * mortgage-online tickets, both lists are narrowed to the borrower questionnaire id and separate
 * mappers are used. oldDocuments keeps the last list shown so that the next load can be compared
 * against it.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import com.talmetec.AnalyticsInteractor
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnline
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocument
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.data.network.tickets.documents.DocumentDataToViewMortgageOnlineMapper
import com.veltario.client.data.network.tickets.documents.TicketDocumentDataToDocumentTypesMapper
import com.veltario.client.data.network.tickets.documents.TicketDocumentDataToDocumentTypesMortgageOnlineMapper
import com.veltario.client.data.network.tickets.documents.TicketDocumentDataToViewMapper
import com.veltario.client.di.BorrowerQuestionnaireId
import com.veltario.client.di.IsMortgageOnline
import com.veltario.client.di.TicketId
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadFragment
import com.veltario.client.navigation.DocumentViewerScreen
import com.veltario.client.navigation.DocumentsUploadScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.documentdetail.DeletableInfo
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor

import io.reactivex.rxkotlin.zipWith

class TicketDocumentsPresenter(
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    override val schedulers: SchedulersProvider,
    @TicketId ticketIdWrapper: PrimitiveWrapper<Long>,
    @BorrowerQuestionnaireId borrowerId: PrimitiveWrapper<Long>,
    @IsMortgageOnline isMortgageOnline: PrimitiveWrapper<Boolean>,
    private val ticketInteractor: TicketInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val resourceManager: ResourceManager,
    private val typeDocumentsHolder: TypeDocumentsHolder,
    private val stubFacade: StubFacade,
    private val enableNotificationInteractor: EnableNotificationInteractor
) : RxMvpPresenter<TicketDocumentsView>(),
    PlaceholderView.Listener {

    /**
     * The wrapped values are copied once, at construction.
     */
    private val ticketId: Long = ticketIdWrapper.value
    private val isMortgageOnline = isMortgageOnline.value
    private val questionnaireId = borrowerId.value

    init {
        loadDocuments()
        // document deleted
        ResultBroadcasters.setResultListener(506) {
            loadDocuments()
            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_REMOVE_DOC)
            snackBarInteractor.smartShort(
                container = R.id.coordinator,
                stringRes = R.string.shared_document_deleted
            ) {}
        }
        // documents uploaded
        ResultBroadcasters.setResultListener(155) {
            loadDocuments()
            snackBarInteractor.smartShort(
                container = R.id.coordinator,
                stringRes = R.string.shared_documents_uploaded
            ) {}
        }
    }

    /**
     * Sends result 1300 with a second argument of 0, then unregisters both listeners set in init
     * so that no reload runs for a destroyed presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.sendResult(
            1300,
            0
        )
        ResultBroadcasters.removeResultListener(506)
        ResultBroadcasters.removeResultListener(155)
    }

    /**
     * Progress is shown here because loadDocuments itself never shows it.
     */
    override fun onStubErrorActionClick() {
        viewState.showProgress()
        loadDocuments()
    }

    fun onBackPress() {
        fragmentRouter.exit()
    }

    /**
     * The viewer opens only when both link and extension are present; otherwise the click is still
     * counted in analytics, but nothing opens. A missing name becomes empty text, and
     * DeletableInfo carries the document, type and ticket ids.
     */
    fun onDocumentClick(document: LoadedDocumentUi) {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_VIEW_DOC)
        val link = document.link
        val extension = document.extension
        if (link != null && extension != null) dialogRouter.forward(
            DocumentViewerScreen(
                DocumentUi(
                    link.toString(),
                    document.name ?: String.empty(),
                    extension,
                    null,
                    deletableInfo = DeletableInfo(
                        documentId = document.id,
                        documentTypeId = document.typeId,
                        documentTicketId = ticketId
                    )
                )
            )
        )
    }

    /**
     * Holds the last list handed to the view. It is passed to setDocuments as the previous state
     * and compared with each new list to find a deleted block. Because it starts empty, the first
     * load never reports a deletion.
     */
    private var oldDocuments: List<DocumentsBlockElement> = emptyList()

    fun onUploadClick() {
        // The upload screen receives the ticket id, the mortgage-online flag and the questionnaire
        // id.
        dialogRouter.forward(DocumentsUploadScreen(DocumentsUploadFragment.Arguments(ticketId,isMortgageOnline,questionnaireId)))
    }

    private fun onTypeDocumentsLoaded(it: List<TypeDocument>) {
        // Replaces the holder's list with the new types sorted by name.
        typeDocumentsHolder.listTypes = it.sortedBy(TypeDocument::name)
    }

    private fun loadDocuments() {
        // Both requests are zipped, so a pair is emitted only after each has emitted, and an error
        // in either one goes to the error handler. The required-documents request runs even for
        // ordinary tickets, where its result is ignored by the non-online mapping.
        val loadObservable = ticketInteractor
            .getDocuments(ticketId)
            .zipWith(ticketInteractor.getNeedsDocumentForMortgageOnline(ticketId)).map {
                var loadedDocuments = it.first
                var needDocumentsMortage = it.second
                // For mortgage-online tickets, this keeps loaded documents whose profile anketId
                // equals the questionnaire id, and a null profile is dropped. It also keeps only
                // the required-document entries with the same anketaId.
                if (isMortgageOnline) {
                    loadedDocuments = loadedDocuments.copy(
                        loadedDocuments = loadedDocuments.loadedDocuments.filter { loadedDocument ->
                            loadedDocument.profile?.anketId == questionnaireId
                        }
                    )
                    needDocumentsMortage =
                        needDocumentsMortage.filter { it.anketaId == questionnaireId }
                }
                Pair(loadedDocuments, needDocumentsMortage)
            }
        // Runs on each successful load. It marks the banner visible, maps the pair with the
        // mappers for the ticket kind, hands the old and new lists to the view, and then stores
        // the new list.
        val success = { pair: Pair<TicketDocuments, List<NeedsDocumentMortgageOnline>> ->
            saveNotificationBannerState()
            val documentsTransform: List<DocumentsBlockElement>
            val typesTransform: List<TypeDocument>
            if (isMortgageOnline.not()) {
                val mapperDocuments = TicketDocumentDataToViewMapper(resourceManager)
                val mapperTypesDocuments = TicketDocumentDataToDocumentTypesMapper(resourceManager)
                documentsTransform = mapperDocuments.transform(pair.first)
                typesTransform = mapperTypesDocuments.transform(pair.first)
            } else {
                // Only the first required-documents entry is used; when there is none, an empty
                // list is mapped instead.
                val pairDocuemnts = Pair(
                    pair.first.loadedDocuments,
                    pair.second.firstOrNull()?.documents.orEmpty()
                )
                val mapperDocuments = DocumentDataToViewMortgageOnlineMapper()
                val mapperTypesDocuments = TicketDocumentDataToDocumentTypesMortgageOnlineMapper()
                documentsTransform = mapperDocuments.transform(pairDocuemnts)
                typesTransform = mapperTypesDocuments.transform(pairDocuemnts)
            }
            val deletedDocumentIndex = if (oldDocuments.size > documentsTransform.size) {
                val elementsTitle = documentsTransform.map(DocumentsBlockElement::title)
                var deletedIndex: Int? = null
                oldDocuments.forEachIndexed { index, oldDocument ->
                    if (elementsTitle.contains(oldDocument.title).not())
                        deletedIndex = index
                }
                deletedIndex
            } else {
                null
            }
            viewState.setDocuments(oldDocuments, documentsTransform, deletedDocumentIndex)
            onTypeDocumentsLoaded(typesTransform)
            oldDocuments = documentsTransform
        }
        // A failure of either request shows the error stub; only mortgage-online tickets also log
        // an analytics event.
        val error = { throwable: Throwable ->
            if (isMortgageOnline) {
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.DOCUMENTS_LOAD_ERROR)
            }
            viewState.showStub(throwable)
        }
        bindSubscriptionAsync(loadObservable, success, error)
    }

    /**
     * Always saves the banner as visible. It is called on every successful load and never on an
     * error.
     */
    private fun saveNotificationBannerState() {
        enableNotificationInteractor.saveNotificationBannerState(
            state = NotificationBannerState.TicketNotificationBanner(
                visibility = true
            )
        )
    }

    /**
     * The stub's main action is left to StubFacade, unlike the error action, which reloads here.
     */
    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

}
