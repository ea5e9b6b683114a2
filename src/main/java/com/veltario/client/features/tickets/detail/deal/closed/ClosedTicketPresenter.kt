/*
 * Drives the closed-ticket screen by observing one ticket and turning each emission into
 * ClosedTicketData. Each emission is enriched in turn with bonus availability for the city and
 * with the specialist's chat and unread-message count, then shown through viewState. The single
 * ticket subscription is kept in ticketDisposable so that observeTicket can be called again on
 * retry without leaving an older stream running. The remaining methods turn user clicks into
 * router navigation or view commands such as calling a phone number or opening a link.
 */
package com.veltario.client.features.tickets.detail.deal.closed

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
import com.quararo.catalogs.office.OfficeInteractor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class ClosedTicketPresenter @Inject constructor(
    @TicketId ticketId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val ticketInteractor: TicketInteractor,
    private val bonusInteractor: BonusInteractor,
    private val eChatInteractor: EChatInteractor,
    private val officeInteractor: OfficeInteractor,
    private val fragmentRouter: FragmentRouter,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val stubFacade: StubFacade,
) : RxMvpPresenter<ClosedTicketView>(), PlaceholderView.Listener {

    private val ticketId: Long = ticketId.value
    /**
     * Set in onSubscribe of observeTicket; holds the only live ticket stream so a restart can
     * cancel it first.
     */
    private var ticketDisposable: Disposable? = null

    init {
        // Observation starts as soon as the presenter is constructed, before any click can arrive.
        observeTicket()
    }

    override fun onStubErrorActionClick() {
        // A retry from the error stub goes through loadTicket, which refetches the data before
        // observing again.
        loadTicket()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun onSpecialistClick(specialistId: Long) {
        val screen = SpecialistDetailScreen(specialistId, fromTicket = true)
        fragmentRouter.forward(screen)
    }

    fun onChatClick(userId: Long) {
        val screen = ChatScreen(
            ChatArg.ExternalUserId(
                userFrom = UserInfo.UserFrom.REALTOR,
                userId = userId,
                type = Chat.ChatType.CLIENT_REALTOR
            )
        )
        fragmentRouter.forward(screen)
    }

    fun onPhoneClick(phone: String) {
        viewState.call(phone)
    }

    fun onSecureDealClick() {
        viewState.openUrl(SECURE_DEAL_LINK)
    }

    fun onLoyaltyClick() {
        fragmentRouter.forward(BonusHomeScreen)
    }

    fun onCallClick(cityId: Long) {
        // The call is made only when a non-empty office phone comes back; an empty result is
        // silently ignored.
        officeInteractor.getOfficePhoneByCityId(cityId)
            .bindSubscription { phone ->
                if (!phone.isEmpty()) viewState.call(phone.phone)
            }
    }

    private fun observeTicket() {
        // Without this, a retry would leave the old stream alive and two subscriptions would both
        // push data to the view.
        ticketDisposable?.dispose()
        ticketInteractor.observeTicket(ticketId)
            .observeOn(schedulers.io())
            .map { ticket ->
                ClosedTicketData(
                    closedDate = ticket.closed,
                    ticketTypeId = ticket.typeId?.toLong(),
                    ticketStatus = ticket.status,
                    estateStatus = ticket.estate?.status,
                    isClosedWithSuccess = ticket.isClosedWithSuccess,
                    specialist = ticket.specialist?.toPreviewUI(
                        phoneNumberFormatter = phoneNumberFormatter,
                        region = ticket.city.country?.countryCode.orEmpty()
                    ),
                    cityId = ticket.city.id
                )
            }.switchMapSingle { data ->
                loadBonusAvailability()
                    .map { data.copy(loyaltyBonusesInCity = it) }
            }.switchMap { data ->
                if (data.specialist != null) {
                    // switchMap restarts the specialist chat stream on every ticket emission;
                    // without a specialist the data is passed on unchanged.
                    observeSpecialistWithChat(data.specialist)
                        .map { data.copy(specialist = it) }
                } else {
                    Observable.just(data)
                }
            }.bindSubscriptionAsync(
                viewState::showData,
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
     * Failures never reach the ticket stream. An unread-count error yields the specialist with
     * chat but no updated count, and any other error emits the original specialist and ends the
     * stream.
     */
    private fun observeSpecialistWithChat(specialist: SpecialistPreviewUi): Observable<SpecialistPreviewUi> {
        return eChatInteractor.observeSpecialistWithChat(specialist)
            .switchMap { specialistWithChat ->
                val chatArg = ChatArg.ExternalUserId(
                    userFrom = UserInfo.UserFrom.REALTOR,
                    userId = specialistWithChat.id,
                    type = Chat.ChatType.CLIENT_REALTOR
                )
                eChatInteractor.observeUnreadMessages(chatArg)
                    .map {
                        specialistWithChat.copy(messagesCount = it)
                    }.onErrorReturn { specialistWithChat }
            }.onErrorReturn { specialist }
    }

    // Reloads the ticket and its documents, then restarts observing the ticket
    private fun loadTicket() {
        // Zip succeeds only when both requests succeed, and their results are discarded. If either
        // request fails, the error is shown and observation is not restarted.
        Singles.zip(
            ticketInteractor.getTicketById(ticketId),
            ticketInteractor.getDocuments(ticketId)
        ).bindSubscriptionAsync(
            onSuccess = { observeTicket() },
            onError = viewState::showError,
            onSubscribe = { viewState.showLoader() }
        )
    }

    companion object {
        private const val SECURE_DEAL_LINK = "https://www.realty.example/security/"
    }
}
