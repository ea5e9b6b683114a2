package com.veltario.client.features.tickets.internal.shows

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
import com.veltario.client.R
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.di.TicketId
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.city.CityInteractor
import javax.inject.Inject

class ShowsPresenter @Inject constructor(
    @TicketId ticketId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,

    private val ticketInteractor: TicketInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val stubFacade: StubFacade,
    private val eChatInteractor: EChatInteractor,
    private val cityInteractor: CityInteractor,
    private val resourceManager: ResourceManager
) : RxMvpPresenter<ShowsView>(), ShowsDelegate.Listener, PlaceholderView.Listener {

    private val id = ticketId.value
    private var isUpcoming = true
    private var selectedItem = resourceManager.getString(R.string.tickets_upcoming)

    init {
        initShows()
    }

    override fun onCallClick(phone: String) {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_SHOWS_CALL)
        viewState.callSpecialist(phone)
    }

    override fun onChatClick(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_SHOWS_CHAT)
        fragmentRouter.forward(
            ChatScreen(
                ChatArg.ExternalUserId(
                    UserInfo.UserFrom.REALTOR,
                    specialist.id,
                    Chat.ChatType.CLIENT_REALTOR
                )
            )
        )
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        initShows()
    }

    fun onCloseClick() {
        dialogRouter.exit()
    }

    fun onFilterClick() {
        viewState.showSheet(selectedItem)
    }

    fun onShowTypeSelected(selected: String) {
        selectedItem = selected
        isUpcoming = selected == resourceManager.getString(R.string.tickets_upcoming)
        loadShows()
    }

    private fun loadShows() {
        viewState.showLoader()
        bindSubscriptionAsync(
            ticketInteractor
                .getSpecialistsFromShows(id, isUpcoming)
                .map { specialists ->
                    specialists.map { specialist ->
                        specialist.toPreviewUI(
                            phoneNumberFormatter,
                            cityInteractor.getCountryCodeByCityId(specialist.cityId)
                        )
                    }
                }
                .flatMapObservable { listSpecialist ->
                    eChatInteractor.observeSpecialistsWithChat(listSpecialist)
                }
                .switchMap { listSpecialist ->
                    eChatInteractor.observeUnreadMessagesByExternalIds(listSpecialist.map { it.id })
                        .map {
                            listSpecialist.mapIndexed { index, specialistPreviewUi ->
                                specialistPreviewUi.copy(messagesCount = it.getOrNull(index)?.messagesCount.orZero())
                            }
                        }
                },
            { viewState.showData(it) },
            onError = { viewState.showError(it) }
        )
    }

    private fun initShows() {
        viewState.showLoader()
        bindSubscriptionAsync(
            ticketInteractor
                .getShowsCount(id),
            { countResponse ->
                isUpcoming = countResponse.future > 0
                if (countResponse.future > 0 && countResponse.past > 0) {
                    viewState.showFilter()
                }
                loadShows()
            },
            onError = { viewState.showError(it) }
        )
    }
}
