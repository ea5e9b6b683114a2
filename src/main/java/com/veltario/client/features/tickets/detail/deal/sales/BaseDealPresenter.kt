package com.veltario.client.features.tickets.detail.deal.sales

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.emptySpecialist
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.network.tickets.shows.ShowsCountData
import com.veltario.client.di.TicketId
import com.veltario.client.di.TicketTypeId
import com.veltario.client.features.specialistslist.SpecialistsListDelegate
import com.veltario.client.features.tickets.detail.layout.TicketBonusLayout
import com.veltario.client.features.tickets.detail.layout.TicketPreparingForDealLayout
import com.veltario.client.features.tickets.detail.recycler.BaseTicketDelegate
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.ObjectScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.placeholder.PlaceholderView
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

abstract class BaseDealPresenter(@TicketId ticketId: PrimitiveWrapper<Long>,
                                 @TicketTypeId ticketTypeId: PrimitiveWrapper<String>,
                                 override val schedulers: SchedulersProvider,
                                 private val stubFacade: StubFacade,
                                 private val eChatInteractor: EChatInteractor,
                                 private val ticketInteractor: TicketInteractor,
                                 private val bonusInteractor: BonusInteractor,
                                 private val fragmentRouter: FragmentRouter) : RxMvpPresenter<BaseDealView>(),
        PlaceholderView.Listener, BaseTicketDelegate.Listener,
        TicketPreparingForDealLayout.Listener, TicketBonusLayout.Listener,
        SpecialistsListDelegate.Listener {

    protected val ticketId = ticketId.value
    protected val ticketName = TicketName[ticketTypeId.value]

    //Данные по расширению/сворачиванию экранов
    protected var activeStageExpanded: Boolean = false

    protected val expandedRelay = BehaviorRelay.create<MutableMap<ScreenElementKey, Boolean>>()

    /*region перейти в экран объекта*/
    protected fun processEstateClick(estateId: Long, estateClass: EstateClass) {
        fragmentRouter.forward(ObjectScreen(estateId, estateClass))
    }
    /*endregion*/

    /*region получение данных специалиста*/
    //Данные специалиста + чат
    protected fun observeSpecialistWithChat(ui: SpecialistPreviewUi?): Observable<SpecialistPreviewUi> {

        @Suppress("NAME_SHADOWING")
        val ui = (if (ui != null) {

            eChatInteractor.observeSpecialistWithChat(ui)
                    .switchMap { specialistUi ->
                        eChatInteractor
                                .observeUnreadMessages(ChatArg.ExternalUserId(UserInfo.UserFrom.REALTOR,
                                        specialistUi.id, Chat.ChatType.CLIENT_REALTOR))
                                .map { unreadMessages -> specialistUi.copy(messagesCount = unreadMessages) }
                                .onErrorReturn { specialistUi }
                    }.onErrorReturn { ui }
        } else {
            null
        }) ?: Observable.just(emptySpecialist)

        return ui
    }
    /*endregion*/

    /*region обработка нажатия на кнопки на карточках (делегаты BaseTicketDelegate / TicketPreparingForDealLayout / TicketBonusLayout / SpecialistsListDelegate)*/
    override fun onPhoneRowClickListener(phone: String) {
        phone?.let { viewState.call(phone) }
    }

    override fun onSpecialistClick(specialist: SpecialistPreviewUi) //SpecialistsListDelegate
    {
        fragmentRouter.forward(SpecialistDetailScreen(specialist.id))
    }

    override fun onChatClick(specialist: SpecialistPreviewUi) //SpecialistsListDelegate
    {
        fragmentRouter.forward(ChatScreen(ChatArg.ExternalUserId(UserInfo.UserFrom.REALTOR,
                specialist.id, Chat.ChatType.CLIENT_REALTOR)))
    }

    override fun onSecureDealClick()
    {
        viewState.openUrl("https://www.agency.example/security/")
    }

    override fun onLoyaltyClick()
    {
        fragmentRouter.forward(BonusHomeScreen)
    }

    override fun onExpandClick(key: ScreenElementKey, expanded: Boolean) {
        expandedRelay.apply {
            accept(value!!.apply {
                this[key] = !expanded
            })
        }
    }
    /*endregion*/

    /*region обработка кликов по кнопкам заглушки*/
    override fun onStubErrorActionClick() {
        reloadData()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }
    /*endregion*/

    /*region запросы на сервер*/
    protected fun loadShowsCount(): Single<ShowsCountData> {
        return ticketInteractor.getShowsCount(ticketId)
    }

    //Проверка актуальности бонусного account'a
    protected fun loadBonusAvailability(): Single<Boolean> {
        return bonusInteractor.checkBonusActualForApplicationCity()
    }
    /*endregion*/

    protected abstract fun observeTicket()

    private fun reloadData() {
        viewState.showLoader()

        val ticketDataSingle: Single<Pair<Ticket, TicketDocuments>> = Singles.zip(ticketInteractor.getTicketById(ticketId),
                ticketInteractor.getDocuments(ticketId))

        bindSubscriptionAsync(single = ticketDataSingle,
                onSuccess = { observeTicket() },
                onError = viewState::showError,
                onSubscribe = { viewState.showLoader() })
    }

    protected fun init() {
        /*основные данные*/
        observeTicket()
    }

    companion object

}
