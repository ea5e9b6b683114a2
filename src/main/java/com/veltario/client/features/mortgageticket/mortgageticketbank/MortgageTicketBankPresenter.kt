/*
 * Drives the mortgage ticket banks screen from the stored ticket. onFirstViewAttach starts three
 * streams. The ticket stream fills the view and feeds two relays. The specialist relay drives the
 * specialist block through a chat lookup. The specialist id relay drives the unread message
 * counter. The click handlers read parentTicketId and the id relay, so they see no data or 0 until
 * the first ticket arrives.
 */
package com.veltario.client.features.mortgageticket.mortgageticketbank

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.database.tickets.mortgage.bank.TicketMortgageUi
import com.veltario.client.di.TicketId
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.MortgageBankProgramScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The banks tab of a mortgage ticket: the parent ticket, the specialist and the credit parameters with
 * the banks' programs, kept up to date from the stored ticket.
 */
class MortgageTicketBankPresenter(
    @TicketId private val ticketId: PrimitiveWrapper<Long>,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val ticketInteractor: TicketInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val resources: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    private val eChatInteractor: EChatInteractor,
    private val stubFacade: StubFacade,
    override val schedulers: SchedulersProvider,
) : RxMvpPresenter<MortgageTicketBankView>(), PlaceholderView.Listener {

    /**
     * Null until the first ticket arrives; until then onParentTicketClick does nothing.
     */
    private var parentTicketId: Long? = null
    /**
     * Starts at 0, so value!! in openProgramBankInfo never fails and the unread counter subscribes
     * at once; before the ticket arrives, both use 0.
     */
    private val specialistIdRelay = BehaviorRelay.createDefault(0L)
    /**
     * Has no default, so the specialist block stays unset until a ticket arrives with a specialist
     * that is not deleted.
     */
    private val specialistRelay = BehaviorRelay.create<SpecialistPreviewUi>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeTicket()
        observeSpecialist()
        observeMessageCount()
    }

    /**
     * Retry from the error stub: shows the loader and subscribes to the ticket again.
     */
    override fun onStubErrorActionClick() = observeTicket()

    override fun onStubActionClick() = stubFacade.onActionClick()

    fun onParentTicketClick() {
        parentTicketId?.let { fragmentRouter.forward(PreparedTicketScreen(it)) }
    }

    fun openProgramBankInfo(programId: Long) {
        // Passes the specialist's lkId, or 0 when the ticket has no specialist or has not arrived
        // yet.
        fragmentRouter.forward(MortgageBankProgramScreen(programId, specialistIdRelay.value!!))
    }

    fun openSpecialistDetail(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_TICKET_ON_SNOW)
        fragmentRouter.forward(SpecialistDetailScreen(specialist.id, true))
    }

    fun openChatWithSpecialist(specialist: SpecialistPreviewUi) {
        // When the specialist has no chat, a non-cancelable dialog with only a positive button
        // says the chat is unavailable, and no navigation happens.
        if (specialist.hasChat) {
            fragmentRouter.forward(ChatScreen(specialist.toChatArg()))
        } else {
            dialogRouter.showDialog(
                DialogFragment.Arguments(
                    messageResId = com.veltario.client.R.string.chats_unavailable_with_specialist,
                    positiveTextResId = com.veltario.client.R.string.shared_understandably,
                    isCancelable = false,
                )
            )
        }
    }

    private fun observeTicket() {
        viewState.showLoader()
        bindSubscriptionAsync(
            ticketInteractor.observeTicket(ticketId.value)
                .map { it.toTicketMortgage().toUi(phoneNumberFormatter, cityInteractor, resources, currencyInteractor) },
            onNext = ::onReceiveTicket,
            onError = viewState::showError
        )
    }

    private fun onReceiveTicket(ticket: TicketMortgageUi) {
        parentTicketId = ticket.parentId
        viewState.setTicketInfo(ticket.parentTypeName, ticket.parentId)
        // A deleted specialist is not forwarded, so the relay keeps the previous specialist, if
        // there was one.
        ticket.specialist?.takeUnless { it.isDeleted }?.let { specialist ->
            specialistRelay.accept(specialist)
        }
        // Unlike the specialist relay, this takes the id even from a deleted specialist; a missing
        // specialist or a missing lkId gives 0.
        specialistIdRelay.accept(ticket.specialist?.lkId.orZero())
        val programs = ticket.programs
        // A null or empty program list shows the empty parameters block.
        if (programs.isNullOrEmpty()) viewState.setEmptyParams() else viewState.setCreditParams(programs)
        viewState.showScreen()
    }

    /**
     * switchMap drops the previous chat lookup whenever a specialist is accepted, which happens on
     * every ticket emission that has a live specialist.
     */
    private fun observeSpecialist() {
        bindSubscriptionAsync(
            specialistRelay.switchMap { eChatInteractor.observeSpecialistWithChat(it) },
            onNext = viewState::showSpecialist
        )
    }

    /**
     * Every id from the relay, including the starting 0, is mapped to the unread count for that
     * user's chat.
     */
    private fun observeMessageCount() {
        bindSubscriptionAsync(
            specialistIdRelay.flatMap { eChatInteractor.observeUnreadMessages(it.toChatArg()) },
            onNext = viewState::setUnreadMessagesCount
        )
    }

    /**
     * The chat screen is keyed by the specialist's id, while the unread counter uses lkId.
     */
    private fun SpecialistPreviewUi.toChatArg() = id.toChatArg()

    /**
     * Wraps a user id as a client-realtor chat whose other side is marked as a realtor.
     */
    private fun Long.toChatArg() = ChatArg.ExternalUserId(
        userFrom = UserInfo.UserFrom.REALTOR,
        userId = this,
        type = Chat.ChatType.CLIENT_REALTOR,
    )
}
