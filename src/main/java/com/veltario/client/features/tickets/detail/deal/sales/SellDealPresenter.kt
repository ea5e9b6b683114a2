/*
 * Drives the sell-deal ticket screen. observeTicket merges the ticket and its documents and adds
 * the shows count, counter-deal availability and loyalty-bonus availability. It then maps the
 * result to a mutable list of UI items and pushes that list to the view state. Stage expand flags
 * and the specialist-with-chat preview are combined in afterwards, so each of their emissions
 * re-renders the list without reloading. The last assembled SellDealData is kept so that estate
 * clicks act on the ticket currently shown, while other clicks send analytics events and route to
 * screens keyed by ticketId.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.talmetec.AnalyticsInteractor
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.di.TicketId
import com.veltario.client.di.TicketTypeId
import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketPreparingForSaleLayout
import com.veltario.client.features.tickets.detail.layout.TicketSearchBuyersLayout
import com.veltario.client.navigation.CounterTransactionsScreen
import com.veltario.client.navigation.SalesServiceCostScreen
import com.veltario.client.navigation.ShowsScreen
import com.veltario.client.navigation.TicketAnalyticScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables

/**
 * Listens to the preparing-for-sale and buyer-search layouts. expandedRelay, activeStageExpanded,
 * processEstateClick and the specialist stream are used here but declared outside this class.
 */
class SellDealPresenter(
        @TicketId ticketId: PrimitiveWrapper<Long>,
        @TicketTypeId ticketTypeId: PrimitiveWrapper<String>,
        override val schedulers: SchedulersProvider,
        private val stubFacade: StubFacade,
        private val fragmentRouter: FragmentRouter,
        private val dialogRouter: DialogRouter,
        private val ticketInteractor: TicketInteractor,
        private val eChatInteractor: EChatInteractor,
        private val bonusInteractor: BonusInteractor,
        private val deniedActionInteractor: DeniedActionInteractor,
        private val phoneNumberFormatter: PhoneNumberFormatter,
        private val resourceManager: ResourceManager
) : BaseDealPresenter(
        ticketId,
        ticketTypeId,
        schedulers,
        stubFacade,
        eChatInteractor,
        ticketInteractor,
        bonusInteractor,
        fragmentRouter
),
        TicketPreparingForSaleLayout.Listener,
        TicketSearchBuyersLayout.Listener {

    /**
     * Holds the live subscription, assigned in onSubscribe, so that observeTicket can dispose it
     * before starting another pipeline and two streams never feed the view at once.
     */
    private var ticketDisposable: Disposable? = null

    /**
     * Stays null until the first data is mapped, so estate clicks made before then do nothing.
     */
    private var lastData: SellDealData? = null

    init {
        init()
    }


    override fun onEditClick() {

    }

    /**
     * Does the same as onEstateObjectClick: passes the estate id and class type on, and does
     * nothing if lastData, its ticket or its estate is null.
     */
    override fun onEstateClick() {
        lastData?.ticket?.estate?.run {
            processEstateClick(id, classType)
        }
    }

    /**
     * Sends the commission-open event before opening the service cost dialog for this ticket.
     */
    override fun onServiceCostClick() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_COMMISSION_OPEN)
        dialogRouter.forward(SalesServiceCostScreen(ticketId))
    }

    override fun onServiceDiscountClick() {
        fragmentRouter.forward(CounterTransactionsScreen)
    }

    override fun onEstateObjectClick() {
        lastData?.ticket?.estate?.run {
            processEstateClick(id, classType)
        }
    }

    override fun onAnalyticClick() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_ANALYTICS_SHOW)
        fragmentRouter.forward(
                TicketAnalyticScreen(ticketId = ticketId)
        )
    }

    override fun onShowsClick() {
        dialogRouter.forward(ShowsScreen(ticketId))
    }

    /**
     * Can be called again safely, because the dispose call first ends any earlier subscription.
     */
    override fun observeTicket() {
        ticketDisposable?.dispose()
        // combineLatest emits once both streams have emitted, and again on every later change.
        // Each emission re-runs the three loads, and switchMapSingle drops an unfinished load when
        // newer data arrives, so an older count is never applied to newer ticket data.
        Observables.combineLatest(
                ticketInteractor.observeTicket(ticketId),
                ticketInteractor.observeDocuments(ticketId)
        )
                .observeOn(schedulers.io())
                .map { (ticket, documents) ->
                    SellDealData(
                            ticket = ticket,
                            ticketDocuments = documents,
                            ticketName = ticketName
                    )
                }
                .switchMapSingle { data -> loadShowsCount().map { data.copy(showsCount = it) } }
                .switchMapSingle { data -> loadCounterDealsAvailability().map { data.copy(hasCounterDealInCity = it) } }
                .switchMapSingle { data -> loadBonusAvailability().map { data.copy(loyaltyBonusesInCity = it) } }
                .map { initExpandRelay(it) }
                .map { mapDataToUiWithSave(it) }
                .switchMap {
                    // Takes the first specialist preview in the list; the nullable cast yields
                    // null when there is none, and that null is passed on.
                    val specialistPreviewUi = it.firstOrNull { it is SpecialistPreviewUi } as SpecialistPreviewUi?
                    Observable.combineLatest(
                            expandedRelay.hide(),
                            observeSpecialistWithChat(specialistPreviewUi),
                            BiFunction { expandMap: MutableMap<ScreenElementKey, Boolean>, specialist: Any ->
                                for (index in it.indices) {
                                    // Replaces items in place. With an expand map of {stageA:
                                    // true}, stage A is shown expanded, and any stage missing from
                                    // the map falls back to collapsed.
                                    val item = it[index]
                                    // The specialist item is swapped for whatever the specialist
                                    // stream last emitted, so it follows chat changes without
                                    // rebuilding the list.
                                    it[index] = when (item) {
                                        is TicketStage -> item.withExpand(expandMap[item.key] ?: false)
                                        is SpecialistPreviewUi -> specialist
                                        else -> item
                                    }
                                }
                                // The same list instance is mutated and re-emitted on every relay
                                // or specialist change.
                                it
                            }
                    )
                }
                .bindSubscriptionAsync(
                        { viewState.showData(it) },
                        onError = { viewState.showError(it) },
                        onSubscribe = {
                            ticketDisposable = it
                            viewState.showLoader()
                        }
                )
    }

    /**
     * Negates the denied-action check for the given key, so a true result from the check becomes
     * false for hasCounterDealInCity.
     */
    private fun loadCounterDealsAvailability(): Single<Boolean> {
        return deniedActionInteractor.checkForAppCity("counter_deal")
                .map { !it }
    }

    /**
     * The flag is checked and set here, so later reloads keep whatever stages the user expanded or
     * collapsed.
     */
    private fun initExpandRelay(data: SellDealData): SellDealData {
        // Раскрываем активный этап только при первой загрузке
        if (!activeStageExpanded) {
            activeStageExpanded = true
            // Replaces the whole expand map with a single entry: the active element set to true.
            expandedRelay.accept(mutableMapOf(data.getActiveElement() to true))
        }
        return data
    }

    /**
     * Saves the data before mapping, so click handlers see the data this list came from. The list
     * is returned mutable because the combine step later overwrites its items.
     */
    private fun mapDataToUiWithSave(data: SellDealData): MutableList<Any> {
        lastData = data
        return data.toUi(resourceManager, phoneNumberFormatter).toMutableList()
    }
}
