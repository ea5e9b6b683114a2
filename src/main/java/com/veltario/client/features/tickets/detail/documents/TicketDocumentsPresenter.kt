/*
 * Drives a ticket's documents screen by subscribing to the ticket's document stream, joining each
 * emission with either the mortgage-online list of needed documents or the ticket's contracts, and
 * pushing the resulting recycler elements to the view. In mortgage-online mode everything is
 * narrowed to one borrower questionnaire and grouped into one block per needed type. Otherwise,
 * documents and contract cells are laid out by TicketDocumentFactory. Result listeners registered
 * in init reload the data after a contract is signed, a document is deleted or documents are
 * uploaded, and onDestroy has to unregister the same codes. Clicks on documents, the upload button
 * and contract cells open the viewer, upload or contract screens.
 */
package com.veltario.client.features.tickets.detail.documents

import android.content.Context
import com.talmetec.AnalyticsInteractor
import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.documents.LoadedDocument
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.models.data.ticket.documents.NeedDocumentResponse
import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnline
import com.core.models.data.ticket.onlinecontract.ContractField
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocument
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.di.BorrowerQuestionnaireId
import com.veltario.client.di.IsMortgageOnline
import com.veltario.client.di.TicketId
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadFragment
import com.veltario.client.navigation.DocumentViewerScreen
import com.veltario.client.navigation.DocumentsUploadScreen
import com.veltario.client.navigation.TicketContractScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.documentdetail.DeletableInfo
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentBlockDelegateV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.ContractBlockElement
import com.veltario.coreandroid.recycler.screensconstructor.element.toContractElementUi
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import io.reactivex.disposables.Disposable

class TicketDocumentsPresenter(
    @BorrowerQuestionnaireId borrowerId: PrimitiveWrapper<Long>,
    @IsMortgageOnline isMortgageOnline: PrimitiveWrapper<Boolean>,
    @TicketId id: PrimitiveWrapper<Long>,
    private val fragmentRouter: FragmentRouter,
    private val enableNotificationInteractor: EnableNotificationInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val typeDocumentsHolder: TypeDocumentsHolder,
    private val stubFacade: StubFacade,
    private val dialogRouter: DialogRouter,
    private val ticketInteractor: TicketInteractor,
    private val ticketContractInteractor: TicketContractInteractor,
    private val resourceManager: ResourceManager,
    private val context: Context,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<TicketDocumentsView>(), PlaceholderView.Listener,
    DocumentBlockDelegateV2.Listener, CellDelegate.Listener {

    /**
     * Read once from the injected wrapper; nothing here reassigns it, so every request uses the
     * ticket the screen was opened with.
     */
    private var ticketId: Long
    private val isMortgageOnline: Boolean
    /**
     * Borrower questionnaire used in mortgage-online mode to filter documents and needs, and
     * passed on to the upload screen.
     */
    private val questionnaireId: Long
    /**
     * Holds the live document subscription so that a reload can dispose it before subscribing
     * again, keeping at most one stream feeding the view.
     */
    private var documentsDisposable: Disposable? = null
    /**
     * Filled from the ticket stream and null until the first ticket arrives; while it is null, the
     * expired-contract dialog's call action does nothing.
     */
    private var specialist: Specialist? = null

    init {
        // These three fields must be set before observeDocuments runs, because the stream and its
        // filters read them.
        ticketId = id.value
        this.isMortgageOnline = isMortgageOnline.value
        questionnaireId = borrowerId.value
        observeDocuments()
        // Handler for result code 9966: it leaves the current fragment, reloads the data and
        // confirms the signed contract.
        ResultBroadcasters.setResultListener(9966) {
            fragmentRouter.exit()
            loadData()
            snackBarInteractor.short(R.string.ticket_contract_is_signed)
        }
        // Only the specialist is kept from each ticket, so the expired-contract dialog can offer a
        // call.
        ticketInteractor.observeTicket(ticketId).bindSubscriptionAsync(
            { ticket -> specialist = ticket.specialist }
        )
        // After a deletion the data is reloaded, and the removal analytics event is sent here,
        // once the result comes back.
        ResultBroadcasters.setResultListener(506) {
            loadData()
            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_REMOVE_DOC)
            snackBarInteractor.smartShort(R.id.coordinator, R.string.shared_document_deleted) { }
        }
        ResultBroadcasters.setResultListener(155) {
            loadData()
            snackBarInteractor.smartShort(R.id.coordinator, R.string.shared_documents_uploaded) { }
        }
    }

    override fun onStubActionClick() = stubFacade.onActionClick()

    /**
     * Retrying from the error stub refetches the documents and then resubscribes.
     */
    override fun onStubErrorActionClick() = loadData()


    /**
     * The codes removed here must match those registered in init, or those listeners stay
     * registered with lambdas holding this presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(9966)
        ResultBroadcasters.removeResultListener(506)
        ResultBroadcasters.removeResultListener(155)
    }

    override fun onDocumentClickListener(document: LoadedDocumentUi) {
        // Analytics fires before the checks, so a document without a link or extension still
        // counts as viewed but opens nothing. A missing name becomes an empty title, and
        // DeletableInfo carries the document, type and ticket ids to the viewer.
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_VIEW_DOC)

        val documentLink = document.link ?: return
        val currentExtension = document.extension ?: return
        val title = (document.name ?: String.empty())
        val uriDocument = documentLink.toString()
        val deletableInfo = DeletableInfo(
            document.id,
            document.typeId,
            ticketId
        )

        dialogRouter.forward(
            DocumentViewerScreen(
                DocumentUi(uriDocument, title, currentExtension, null, deletableInfo = deletableInfo)
            )
        )
    }

    override fun onUploadClick(documentsBlock: DocumentsBlockElement) {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_PLUS)
        // Uploads from here keep the screen's mode and the borrower's questionnaire.
        dialogRouter.forward(
            DocumentsUploadScreen(
                DocumentsUploadFragment.Arguments(
                    ticketId = ticketId,
                    isMortgageOnline = isMortgageOnline,
                    borrowerId = questionnaireId
                )
            )
        )
    }

    override fun onCellClick(item: CellElement) {
        // Only contract cells react; any other key passes through the when with no effect.
        when (item.key) {
            is TicketDocumentKeys.ContractKey -> {
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_VIEW_DOC)
                // A cell without an id is ignored.
                val contractToken = item.id?.toLong() ?: return
                // The contract is looked up by the cell id on every click. An expired one shows
                // the call-specialist dialog, and a valid one opens the contract screen for this
                // ticket, followed by the open event.
                ticketContractInteractor.getContract(contractToken).bindSubscriptionAsync(
                    { contractField ->
                        if (contractField.isExpired()) {
                            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_EXPIRED)
                            showExpiredDialog()
                        } else {
                            fragmentRouter.forward(
                                TicketContractScreen(
                                    contractField.contractId,
                                    ticketId
                                )
                            )
                            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_OPEN)
                        }
                    }
                )
            }
        }
    }

    fun onBackPress() = fragmentRouter.exit()

    private fun observeDocuments() {
        // Disposing first matters because loadData calls this again after each refresh, which
        // would otherwise stack subscriptions.
        documentsDisposable?.dispose()
        // Each document emission triggers one extra request chosen by mode, and the unused slot is
        // filled with an empty list. For example, outside mortgage mode an emission of five
        // documents with two contracts becomes Triple(documents, [], contracts).
        ticketInteractor.observeDocuments(ticketId)
            .flatMapSingle { ticketDocuments ->
                if (isMortgageOnline) {
                    ticketInteractor.getNeedsDocumentForMortgageOnline(ticketId).map {
                        Triple(ticketDocuments, it, emptyList<ContractField>())
                    }
                } else {
                    ticketContractInteractor.getContractFromNetwork(ticketId).map {
                        Triple(ticketDocuments, emptyList<NeedsDocumentMortgageOnline>(), it)
                    }
                }
            }
            .map { (documents, needsDocs, contracts) ->
                if (!isMortgageOnline) {
                    Triple(documents, needsDocs, contracts)
                } else {
                    // Mortgage online shows only what belongs to the current borrower's questionnaire
                    val filteredDocuments = documents.loadedDocuments.filter {
                        // A document with no profile compares null with the id and is dropped, so
                        // only documents tied to this questionnaire remain.
                        it.profile?.anketId == questionnaireId
                    }
                    // Needs entries for other questionnaires are discarded as well; only the first
                    // remaining entry is used below.
                    val filteredNeeds = needsDocs.filter {
                        it.anketaId == questionnaireId
                    }
                    Triple(
                        documents.copy(loadedDocuments = filteredDocuments),
                        filteredNeeds,
                        contracts
                    )
                }
            }
            .map { (documents, needsDocs, contracts) ->
                saveNotificationBannerState()
                // Each emission also saves the ticket banner state before the UI is built, and
                // contracts become cells ordered by their status order, lowest first.
                val contractsUi = contracts
                    .map { it.toContractElementUi() }
                    .sortByImportance()
                val specialistUi = SpecialistBlockUi()

                val (docsForView, typesForList) =
                    if (!isMortgageOnline) {
                        documents.toUi(resourceManager) to documents.toDocumentsType(resourceManager)
                    } else {
                        // With no needs entry left, this is an empty list, giving no document
                        // blocks and no upload types.
                        val needsDoc = needsDocs.firstOrNull()?.documents.orEmpty()
                        getDocumentsForMortgage(
                            documents.loadedDocuments,
                            needsDoc
                        ) to getTypesForMortgage(needsDoc)
                    }

                // The screen elements are paired with the upload types so that both reach the view
                // callback together.
                TicketDocumentFactory(
                    contractsUi,
                    docsForView,
                    specialistUi,
                    resourceManager
                ).getElements() to typesForList

            }
            .bindSubscriptionAsync(
                { (elements, types) ->
                    viewState.setDocuments(elements)
                    // Upload types are refreshed on every emission, not only the first.
                    onTypeDocumentsLoaded(types)
                },
                onError = {
                    if (isMortgageOnline) {
                        // Only mortgage-online mode reports load failures to analytics; both modes
                        // show the error.
                        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.DOCUMENTS_LOAD_ERROR)
                    }
                    viewState.showError(it)
                },
                onSubscribe = {
                    documentsDisposable = it
                    viewState.showLoader()
                }
            )
    }

    /**
     * Refreshes the documents with a one-shot request and, on success, resubscribes so the view is
     * rebuilt from the new data; a failed request shows the error instead.
     */
    private fun loadData() {
        ticketInteractor.getDocuments(ticketId)
            .bindSubscriptionAsync(
                { observeDocuments() },
                viewState::showError,
                { viewState.showLoader() }
            )
    }

    private fun onTypeDocumentsLoaded(types: List<TypeDocument>) {
        // Types are stored sorted by name and replace whatever list the holder had before.
        val sortedDocTypes = types.sortedBy { it.name }
        typeDocumentsHolder.listTypes = sortedDocTypes
    }

    /**
     * The call action reaches the specialist only when one is loaded and has a non-empty phone.
     */
    private fun showExpiredDialog() = dialogRouter.showDialog(
        DialogFragment.Arguments(
            titleResId = R.string.ticket_contract_expired_signing,
            messageResId = R.string.ticket_contract_term_expired_repeat_link,
            positiveTextResId = R.string.shared_call,
            positiveAction = {
                specialist?.run {
                    phone.takeIf { it.isNotEmpty() }?.also {
                        viewState.callToSpecialist(it)
                        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_EXPIRED_CALL)
                    }
                }
            }
        )
    )

    /**
     * Builds one block per needed type, sorted by name, holding the loaded documents whose typeId
     * matches its docId, newest upload first. For example, needs B (docId 7) and A (docId 3) plus
     * two loaded documents of type 3 give block A with both documents and isLoaded true, then an
     * empty block B with isLoaded false. Every needed entry must have a docId and a name, or the
     * map throws and the stream reports an error.
     */
    private fun getDocumentsForMortgage(
        documents: List<LoadedDocument>,
        needDocuments: List<NeedDocumentResponse>,
    ): List<DocumentsBlockElement> {
        val sortedNeedDocumentList = needDocuments.sortedBy { it.name }.toMutableList()
        return sortedNeedDocumentList.map { needDocument ->
            val documentsProccessed = documents.filter {
                it.typeId.toLong() == needDocument.docId!!.toLong()
            }.map { loadedDocument ->
                loadedDocument.toUi()
            }
                .sortedByDescending { it.dateUpload }
            DocumentsBlockElement(
                docId = needDocument.docId!!.toLong(),
                title = needDocument.name!!,
                isLoaded = !documentsProccessed.size.isNullOrZero(),
                documents = documentsProccessed,
                isMortgageOnline = true
            )
        }
    }

    /**
     * Each needed entry becomes an upload type with the same docId and name, so the upload choices
     * match the blocks shown; null ids or names throw here too.
     */
    private fun getTypesForMortgage(
        needDocuments: List<NeedDocumentResponse>,
    ): List<TypeDocument> = needDocuments.map { TypeDocument(it.docId!!.toLong(), it.name!!) }

    private fun saveNotificationBannerState() =
        enableNotificationInteractor.saveNotificationBannerState(
            NotificationBannerState.TicketNotificationBanner(true)
        )

    /**
     * Lower status order values come first.
     */
    private fun List<ContractBlockElement>.sortByImportance() =
        sortedBy { it.status.order }

    companion object
}
