/*
 * Drives the lease deal screen. A ticket stream becomes LeaseDealData, which gains a flag for
 * whether loyalty bonuses apply in the app's city and, when the ticket has a specialist, that
 * specialist's chat and unread-message count before it reaches the view. The stream starts in
 * init, and its subscription is kept in ticketDisposable so each restart replaces it instead of
 * running beside it. A failing ticket or bonus step ends the stream with showError, and the stub's
 * error action refetches the data and restarts it.
 */
package com.veltario.client.features.tickets.detail.deal.lease

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.di.TicketId
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.placeholder.PlaceholderView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

/**
 * Implements PlaceholderView.Listener so the stub's buttons reach onStubErrorActionClick and
 * onStubActionClick.
 */
class LeaseDealPresenter @Inject constructor(
    @TicketId ticketId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val ticketInteractor: TicketInteractor,
    private val bonusInteractor: BonusInteractor,
    private val eChatInteractor: EChatInteractor,
    private val fragmentRouter: FragmentRouter,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val stubFacade: StubFacade
) : RxMvpPresenter<LeaseDealView>(), PlaceholderView.Listener {
    private val ticketId: Long = ticketId.value
    /**
     * Holds the live ticket stream subscription. It is set in onSubscribe and disposed at the
     * start of every observeTicket call.
     */
    private var ticketDisposable: Disposable? = null

    init {
        observeTicket()
    }

    override fun onStubErrorActionClick() {
        loadTicket()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun onChatClick(realtorId: Long) {
        fragmentRouter.forward(ChatScreen(ChatArg.ExternalUserId(UserInfo.UserFrom.REALTOR, realtorId, Chat.ChatType.CLIENT_REALTOR)))
    }

    fun onPhoneClick(phone: String) {
        viewState.call(phone)
    }

    fun onSpecialistClick(realtorId: Long) {
        fragmentRouter.forward(SpecialistDetailScreen(realtorId, true))
    }

    fun onLoyaltyClick() {
        fragmentRouter.forward(BonusHomeScreen)
    }

    private fun observeTicket() {
        ticketDisposable?.dispose()

        // Each ticket emission builds fresh data, and a missing country code is passed as an empty
        // string. switchMapSingle drops a bonus check that is still pending when a newer ticket
        // arrives, and switchMap stops watching the previous specialist's chat.
        val dataObservable = ticketInteractor.observeTicket(ticketId)
            .observeOn(schedulers.io())
            .map { ticket ->
                LeaseDealData(
                    specialist = ticket.specialist?.toPreviewUI(phoneNumberFormatter, ticket.city.country?.countryCode.orEmpty()),
                    cityId = ticket.city.id
                )
            }
            .switchMapSingle { data ->
                loadBonusAvailability()
                    .map { data.copy(loyaltyBonusesInCity = it) }
            }
            .switchMap { data ->
                // Try to enrich specialist
                data.specialist
                    ?.let { specialist ->
                        observeSpecialistWithChat(specialist)
                            .map { data.copy(specialist = it) }
                    }
                    ?: Observable.just(data)
            }

        // The disposable is captured in onSubscribe, before any item arrives, so a restart can
        // dispose this stream even if it has not emitted yet.
        dataObservable.bindSubscriptionAsync(
            onNext = viewState::showData,
            onError = viewState::showError,
            onSubscribe = {
                ticketDisposable = it
                viewState.showLoader()
            }
        )
    }

    private fun loadBonusAvailability(): Single<Boolean> {
        return bonusInteractor.checkBonusActualForApplicationCity()
    }

    /**
     * Failures here never reach the ticket stream. If the chat lookup fails, the plain specialist
     * is emitted. If only the unread count fails, the specialist with chat is emitted with its
     * messagesCount left unchanged.
     */
    private fun observeSpecialistWithChat(specialist: SpecialistPreviewUi): Observable<SpecialistPreviewUi> {
        return eChatInteractor.observeSpecialistWithChat(specialist)
            .switchMap { specialistWithChat ->
                eChatInteractor.observeUnreadMessages(ChatArg.ExternalUserId(UserInfo.UserFrom.REALTOR, specialistWithChat.id, Chat.ChatType.CLIENT_REALTOR))
                    .map { unreadCount -> specialistWithChat.copy(messagesCount = unreadCount) }
                    .onErrorReturn { specialistWithChat }
            }
            .onErrorReturn { specialist }
    }

    private fun loadTicket() {
        // Fetches the ticket and its documents together. Both must succeed before observeTicket
        // restarts the stream; otherwise the error goes to showError.
        val source = Singles.zip(ticketInteractor.getTicketById(ticketId), ticketInteractor.getDocuments(ticketId))
        source.bindSubscriptionAsync(
            { observeTicket() },
            viewState::showError,
            { viewState.showLoader() }
        )
    }
}
