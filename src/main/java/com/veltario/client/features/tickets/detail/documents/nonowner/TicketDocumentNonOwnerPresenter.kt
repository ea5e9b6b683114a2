package com.veltario.client.features.tickets.detail.documents.nonowner

import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import android.content.Context

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.numbers.orZero
import com.core.stuffs.date.toDayMonYearString
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.data.database.tickets.LegalTicket
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.di.IsLegalTicket
import com.veltario.client.di.TicketId
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.client.features.tickets.detail.documents.SpecialistBlockUi
import com.veltario.client.features.tickets.detail.documents.TicketDocumentFactory
import com.veltario.client.features.tickets.detail.documents.TicketDocumentKeys
import com.veltario.client.features.tickets.detail.documents.signingcontract.HelpMenu
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.navigation.TicketContractScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.recycler.screensconstructor.delegate.PeopleCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.ContractBlockElement
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.toContractElementUi
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Date

@InjectViewState
class TicketDocumentNonOwnerPresenter(
    @TicketId id: PrimitiveWrapper<Long>,
    @IsLegalTicket isLegalTicket: PrimitiveWrapper<Boolean>,
    private val fragmentRouter: FragmentRouter,
    private val enableNotificationInteractor: EnableNotificationInteractor,
    private val eChatInteractor: EChatInteractor,
    private val stubFacade: StubFacade,
    private val dialogRouter: DialogRouter,
    private val ticketContractInteractor: TicketContractInteractor,
    private val ticketInteractor: TicketInteractor,
    private val resourceManager: ResourceManager,
    private val snackBarInteractor: SnackBarInteractor,
    private val context: Context,
    private val formatter: PhoneNumberFormatter,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<TicketDocumentsNonOwnerView>(), PlaceholderView.Listener, CellDelegate.Listener,
    PeopleCellDelegate.Listener {

    private val ticketId: Long = id.value
    private val isLegalTicket: Boolean = isLegalTicket.value
    private var specialistPhone: String? = null

    private var ticketDisposable: Disposable? = null

    init {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_OPEN)

        // Contract signed: close the contract screen and reload the documents
        ResultBroadcasters.setResultListener(TICKET_CONTRACT_REQUEST_CODE) {
            fragmentRouter.exit()
            loadData()

            snackBarInteractor.short(R.string.ticket_contract_is_signed)
        }

        loadData()
    }

    override fun onPeopleClickListener(item: PeopleCellElement) = onSpecialistClick(item.id)

    override fun onFirstItemClickListener(item: PeopleCellElement) {
        onSpecialistChatClick(item.id)
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        loadData()
    }

    override fun onCellClick(item: CellElement) {
        when (item.key) {
            is TicketDocumentKeys.ContractKey -> {
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_DOCS_VIEW_DOC)

                val contractId = item.id?.toLong() ?: return

                bindSubscriptionAsync(
                    single = ticketContractInteractor.getContract(contractId),
                    onSuccess = {
                        if (it.isExpired()) {
                            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_EXPIRED)
                            showExpiredDialog()
                        } else {
                            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_OPEN)
                            fragmentRouter.forward(
                                TicketContractScreen(
                                    contractId = it.contractId,
                                    ticketId = ticketId
                                )
                            )
                        }
                    }
                )
            }

            is TicketDocumentKeys.NumberKey -> {
                viewState.callToSpecialist(item.firstText.getText(context).toString())

                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACTS_SPEC_CALL)
            }
        }
    }

    fun onBackPress() {
        fragmentRouter.exit()
    }

    fun onSpecialistClick(id: Long) {
        fragmentRouter.forward(SpecialistDetailScreen(id))
    }

    fun showHelpDialog() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACTS_Q)

        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = R.string.ticket_contract_if_question_call,
                positiveTextResId = R.string.shared_call,
                positiveAction = { specialistPhone?.let {
                    AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACTS_Q_CALL)
                    viewState.callToSpecialist(it)
                }}
            )
        )
    }

    private fun loadData() {
        ticketDisposable?.dispose()

        val source = when (isLegalTicket) {
            true -> ticketContractInteractor.getLegalTicketById(ticketId)
                .map {
                    DocumentsNonOwnerState.Legal(
                        specialistPhone = it.staffOtherSide?.phone,
                        ticket = it,
                        created = it.created
                    )
                }.toObservable()

            false -> ticketInteractor.observeTicket(ticketId)
                .map {
                    DocumentsNonOwnerState.Other(
                        specialistPhone = it.specialist?.phone,
                        ticket = it,
                        created = it.created
                    )
                }
        }.doOnNext {
            specialistPhone = it.specialistPhone
        }.switchMap {
            val specialistMainPhoneNumber = it.specialistPhone?.toLongOrNull() ?: return@switchMap Observable.just(it to 0)

            eChatInteractor.observeUnreadMessages(
                ChatArg.ExternalUserId(
                    userId = specialistMainPhoneNumber,
                    userFrom = UserInfo.UserFrom.REALTOR,
                    type = Chat.ChatType.CLIENT_REALTOR
                )
            ).map { countMessages -> it to countMessages }
        }.flatMapSingle { (state, countMessages) ->
            ticketContractInteractor.getContractFromNetwork(ticketId)
                .map { contract ->
                    saveNotificationBannerState()

                    val contractUi = contract.map { it.toContractElementUi() }.sortByImportance()
                    val ticketUi = emptyList<DocumentsBlockElement>()
                    val specialistBlockUi = when (state) {
                        is DocumentsNonOwnerState.Legal -> toSpecialistBlock(state.ticket, countMessages)
                        is DocumentsNonOwnerState.Other -> toSpecialistBlock(state.ticket, countMessages)
                    }
                    val factory = TicketDocumentFactory(contractUi, ticketUi, specialistBlockUi, resourceManager)
                    val documentsNonOwner = factory.getElements(isFull = false)

                    documentsNonOwner to state.created
                }
        }

        bindSubscriptionAsync(
            observable = source,
            onSubscribe = { ticketDisposable = it; viewState.showLoader() },
            onNext = { (documentsNonOwner, created)  ->
                viewState.setTopbarSubtitle(makeCreatedString(created))
                viewState.setMenu(menu = HelpMenu(onHelpItemClickListener = { showHelpDialog() }))
                viewState.setDocuments(documentsNonOwner)
            },
            onError = { viewState.showError(it) }
        )
    }

    private fun saveNotificationBannerState() {
        enableNotificationInteractor.saveNotificationBannerState(NotificationBannerState.TicketNotificationBanner(true))
    }

    private fun showExpiredDialog() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                titleResId = R.string.ticket_contract_expired_signing,
                positiveTextResId = R.string.shared_call,
                messageResId = R.string.ticket_contract_term_expired_repeat_link,
                positiveAction = { specialistPhone?.let {
                    AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_EXPIRED_CALL)
                    viewState.callToSpecialist(it)
                }}
            )
        )
    }

    private fun onSpecialistChatClick(id: Long) {
        if (id.isNullOrZero()) return

        fragmentRouter.forward(
            ChatScreen(
                ChatArg.ExternalUserId(
                    userId = id,
                    userFrom = UserInfo.UserFrom.REALTOR,
                    type = Chat.ChatType.CLIENT_REALTOR
                )
            )
        )
    }

    private fun List<ContractBlockElement>.sortByImportance() = sortedBy { it.status.order }

    private fun toSpecialistBlock(ticket: Ticket, unreadMessages: Int) = SpecialistBlockUi(
        id = ticket.specialist?.id.orZero(),
        fio = ticket.specialist?.fio.orEmpty(),
        phone = ticket.specialist?.phone?.let { formatter.toAsYouTypeFormat(it) }.orEmpty(),
        url = ticket.specialist?.avatarUrl.orEmpty(),
        positionName = ticket.specialist?.position.orEmpty(),
        hasMessage = unreadMessages > 0
    )

    private fun toSpecialistBlock(ticket: LegalTicket, unreadMessages: Int) = SpecialistBlockUi(
        id = ticket.staffOtherSide?.id.orZero(),
        fio = ticket.staffOtherSide?.fio.orEmpty(),
        phone = ticket.staffOtherSide?.phone?.let { formatter.toAsYouTypeFormat(it) }.orEmpty(),
        url = ticket.staffOtherSide?.avatarUrl.orEmpty(),
        positionName = ticket.staffOtherSide?.position.orEmpty(),
        hasMessage = unreadMessages > 0
    )

    private fun makeCreatedString(created: Date?): String = created
        ?.toDayMonYearString()
        ?.let { year -> resourceManager.getString(R.string.shared_created_at_x_year, year) }
        .orEmpty()

    companion object {
        private const val TICKET_CONTRACT_REQUEST_CODE = 9966
    }
}
