/*
 * Drives the buy-deal ticket screen. observeTicket combines the ticket with its documents and
 * fills a BuyDealData in stages: the mortgage offer, bonus availability, a preview page of
 * matching objects, realtor compilations and shows, each with its count. It then maps that data to
 * UI items and overlays the stage expand state and the specialist with chat. The latest
 * BuyDealData is saved in lastData, and the click handlers read counts and the ticket from it when
 * they build navigation arguments. Each call to observeTicket disposes the previous subscription
 * before starting a new one.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.core.models.data.estate.Estate
import com.core.models.data.estate.list.EstateListByDemandParameters
import com.core.models.data.estate.list.EstateListByTicketCompilationParameters
import com.core.models.data.estate.list.EstateListByViewsParameters
import com.core.models.data.filter.Address
import com.core.models.data.filter.toFilterCity
import com.core.models.data.mortgage.CurrencyConfiguration
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.models.mnemonics.ticket.TicketName
import com.core.models.mnemonics.ticket.getEstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.compilations.CompilationObjectsInteractor
import com.veltario.client.buisness.favorite.combineEstateObjectWithFavorite
import com.veltario.client.buisness.favorite.combineEstateWithFavorite
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.shows.ShowsFilterOption
import com.veltario.client.buisness.viewedobjects.combineEstateObjectWithViewedObjects
import com.veltario.client.buisness.viewedobjects.combineEstateWithViewedObjects
import com.veltario.client.buisness.viewedobjects.combineNewComplexWithViewedObjects
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.network.tickets.shows.ShowsCountData
import com.veltario.client.data.network.tickets.shows.ViewsFilter
import com.veltario.client.di.TicketId
import com.veltario.client.di.TicketTypeId
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.enums.TicketSearchMortgage
import com.veltario.client.features.tickets.detail.layout.TicketDemandLayout
import com.veltario.client.features.tickets.detail.layout.TicketMortgageLayout
import com.veltario.client.features.tickets.detail.layout.TicketSearchLayout
import com.veltario.client.navigation.ClientDemandsScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.MortgageOnlineScreen
import com.veltario.client.navigation.MortgageProgramsListScreen
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.filter.business.SearchSortingOptions
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment
import com.quararo.objects.viewed.ViewedObjectsInteractor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * ticketId and ticketTypeId go only to BaseDealPresenter. The parameters without val are copied
 * into the private fields below.
 */
class BuyDealPresenter @Inject constructor(
    @TicketId ticketId: PrimitiveWrapper<Long>,
    @TicketTypeId ticketTypeId: PrimitiveWrapper<String>,
    override val schedulers: SchedulersProvider,
    private val stubFacade: StubFacade,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val ticketInteractor: TicketInteractor,
    private val compilationObjectsInteractor: CompilationObjectsInteractor,
    private val favoriteEstateDelegate: FavoriteEstateDelegate,
    private val favoriteInteractor: FavoriteInteractor,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val eChatInteractor: EChatInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val bonusInteractor: BonusInteractor,
    streetInteractor: StreetInteractor,
    tractInteractor: TractInteractor,
    districtInteractor: DistrictInteractor,
    currencyInteractor: CurrencyInteractor,
    metroStationInteractor: MetroStationInteractor,
    phoneNumberFormatter: PhoneNumberFormatter,
    resourceManager: ResourceManager
): BaseDealPresenter(
    ticketId,
    ticketTypeId,
    schedulers,
    stubFacade,
    eChatInteractor,
    ticketInteractor,
    bonusInteractor,
    fragmentRouter
), TicketDemandLayout.Listener, TicketSearchLayout.Listener, TicketMortgageLayout.Listener {

    companion object {
        /**
         * Keys looked up in the city's denied-action list by loadSearchMortgage. Their order there
         * decides which mortgage entry point is offered.
         */
        private const val ACTION_MORTGAGE_ONLINE = "mortgage_online"
        private const val ACTION_MORTGAGE = "mortgage"

        /**
         * Page size for every preview list. Estates and compilations are requested with from 1 to
         * 5, and views with PaginationParams(5, 0).
         */
        private const val OBJECTS_ON_PAGE = 5
    }

    // Kept for mapDataToUiWithSave, which hands them to toUi. resourceManager also titles the list
    // screens, and currencyInteractor also picks the mortgage currency.
    private val resourceManager: ResourceManager = resourceManager
    private val streetInteractor: StreetInteractor = streetInteractor
    private val tractInteractor: TractInteractor = tractInteractor
    private val districtInteractor: DistrictInteractor = districtInteractor
    private val currencyInteractor: CurrencyInteractor = currencyInteractor
    private val metroStationInteractor: MetroStationInteractor = metroStationInteractor
    private val phoneNumberFormatter: PhoneNumberFormatter = phoneNumberFormatter

    // Stays null until the first emission reaches mapDataToUiWithSave. Until then the "all"
    // buttons pass 0 counts, and the mortgage and estate-object clicks do nothing.
    private var lastData: BuyDealData? = null
    // Set in onSubscribe, so a repeated observeTicket can cancel the running pipeline rather than
    // stack a second one.
    private var ticketDisposable: Disposable? = null

    init {
        // Runs after the property initializers above, so every field is already assigned when
        // init() executes.
        init()
    }

    override fun onEstateClick(estateId: Long, estateClass: EstateClass?) =
        estateClass?.let { processEstateClick(estateId, it) } ?: Unit

    override fun onNewComplexClick(complexId: Long) = processNewComplexClick(complexId)

    override fun onFavoriteClick(estateId: Long, estateClass: EstateClass?, isFavorite: Boolean, notify: Boolean) =
        processFavoriteClick(estateId, estateClass, isFavorite, notify)

    override fun onChangeDemandButtonClick() =
        dialogRouter.forward(ClientDemandsScreen(ticketId, ticketName.key))

    override fun onAllDemandsClick() {
        fragmentRouter.forward(
            EstateListScreen(
                EstateListByDemandParameters(
                    ticketId,
                    lastData?.estatesCount ?: 0,
                    resourceManager.getString(R.string.tickets_compilation_by_ticket_without_param)
                )
            )
        )
    }

    override fun onAllCompilationsClick() {
        fragmentRouter.forward(
            EstateListScreen(
                EstateListByTicketCompilationParameters(
                    ticketId,
                    lastData?.compilationsEstatesCount ?: 0,
                    lastData?.getTicket()?.city?.id ?: applicationCityInteractor.getCityId(),
                    resourceManager.getString(R.string.tickets_realtor_compilation)
                )
            )
        )
    }

    override fun onAllShowsClick() {
        fragmentRouter.forward(
            EstateListScreen(
                EstateListByViewsParameters(
                    ticketId,
                    lastData?.showsEstatesCount?.future?.toInt() ?: 0,
                    lastData?.showsEstatesCount?.past?.toInt() ?: 0,
                    resourceManager.getString(R.string.shared_views)
                )
            )
        )
    }

    override fun onSearchMortgageClick() {
        // The offer comes from loadSearchMortgage. NONE, or a click before the first load, does
        // nothing.
        when (lastData?.searchMortgage) {
            TicketSearchMortgage.MORTGAGE_ONLINE -> fragmentRouter.forward(MortgageOnlineScreen)
            TicketSearchMortgage.MORTGAGE -> forwardToMortgagePrograms()
            else -> Unit
        }
    }

    // The parameter shadows the presenter's own ticketId, so this opens the clicked mortgage
    // ticket rather than the deal.
    override fun onMortgageTicketClick(ticketId: Long) =
        fragmentRouter.forward(PreparedTicketScreen(ticketId))

    // Opens the estate attached to the ticket, using its id and class type. Nothing happens if the
    // ticket has no estate.
    override fun onEstateObjectClick() = lastData?.getTicket()?.estate?.let {
        processEstateClick(estateId = it.id, estateClass = it.classType)
    } ?: Unit

    override fun observeTicket() {
        // Drops the previous pipeline before building a new one.
        ticketDisposable?.dispose()
        // Re-emits whenever either the ticket or its document list changes, pairing each with the
        // latest value of the other.
        Observables.combineLatest(
            ticketInteractor.observeTicket(ticketId),
            ticketInteractor.observeDocuments(ticketId)
        )
            .observeOn(schedulers.io())
            .map { (ticket, documents) ->
                BuyDealData(
                    ticket,
                    documents,
                    ticketName
                )
            }
            .switchMapSingle { data ->
                loadSearchMortgage(data.getTicket())
                    .map { data.copy(searchMortgage = it) }
            }
            .switchMapSingle { data ->
                loadBonusAvailability()
                    .map { data.copy(loyaltyBonusesInCity = it) }
            }
            .switchMap { data ->
                val filter = data.getTicket().getFilter()
                // Emits only once all five sources have produced a value. The shows count is
                // loaded first because observeShowsObjects uses it to decide whether to fetch
                // views. Because of switchMap, a newer ticket emission cancels this whole block.
                Observable.combineLatest(
                    observeObject(filter),
                    loadEstatesCount(filter).toObservable(),
                    observeCompilationsObjects(),
                    loadCompilationsCount().toObservable(),
                    loadShowsCount().flatMapObservable { showsCount ->
                        observeShowsObjects(showsCount).map { it to showsCount }
                    },
                    Function5 { estates: List<EstateObject>, count: Int,
                                compilationsEstates: List<EstateObject>, compilationsCount: Int,
                                pair: Pair<List<Estate>, ShowsCountData> ->
                        data.copy(
                            estatesCount = count,
                            estates = estates,
                            compilationsEstatesCount = compilationsCount,
                            compilationsEstates = compilationsEstates,
                            showsEstatesCount = pair.second,
                            showsEstates = pair.first
                        )
                    }
                )
            }
            .map(::initExpandRelay)
            .map(::mapDataToUiWithSave)
            .switchMap { uiData ->
                val specialist = uiData.firstOrNull { it is SpecialistPreviewUi } as? SpecialistPreviewUi
                // Re-emits on each expand toggle and each specialist update without reloading the
                // data above.
                Observable.combineLatest(
                    expandedRelay.hide(),
                    observeSpecialistWithChat(specialist),
                    BiFunction<MutableMap<ScreenElementKey, Boolean>, SpecialistPreviewUi, List<Any>> { expandMap, specialistWithChat ->
                        // Apply the expand state and the chat-enriched specialist to the items in place
                        uiData.forEachIndexed { index, item ->
                            uiData[index] = when (item) {
                                is TicketStage -> item.withExpand(isExpand = expandMap[item.key] ?: false)
                                is SpecialistPreviewUi -> specialistWithChat
                                else -> item
                            }
                        }

                        // The same list instance is returned each time. The next expand change
                        // rewrites its items again from expandMap, and stages missing from the map
                        // collapse.
                        uiData
                    }
                )
            }
            .bindSubscriptionAsync(
                onSubscribe = {
                    ticketDisposable = it
                    viewState.showLoader()
                },
                onNext = viewState::showData,
                onError = viewState::showError
            )
    }

    // The ticket's demand filter takes priority; the default filter is built only when the ticket
    // has no demand.
    private fun Ticket.getFilter(): SearchFilter = demand ?: getDefaultFilter(this)

    private fun getDefaultFilter(ticket: Ticket): SearchFilter {
        // The estate class comes from the ticket name, with FLATS when the name maps to no class.
        // The city comes from the ticket.
        val estateClass = ticketName.getEstateClass()  ?: EstateClass.FLATS
        return SearchFilter(
            `class` = estateClass,
            address = Address(city = ticket.city.toFilterCity())
        )
    }

    // NEWHOUSE tickets preview new complexes and all others preview estates. Both lists are cast
    // to the shared element type that the Function5 combiner expects.
    private fun observeObject(filter: SearchFilter): Observable<List<EstateObject>> =
        if (ticketName == TicketName.NEWHOUSE) {
            observeNewComplexes(filter) as Observable<List<EstateObject>>
        } else {
            observeEstates(filter) as Observable<List<EstateObject>>
        }

    // Fetches the first five results in default order, then marks them against the cached
    // favorites and viewed objects.
    private fun observeEstates(filter: SearchFilter): Observable<List<Estate>> =
        searchFilterInteractor
            .getEstates(
                from = 1,
                to = OBJECTS_ON_PAGE,
                sortOptions = SearchSortingOptions.DEFAULT,
                filter = filter
            )
            .toObservable()
            .combineEstateWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateWithViewedObjects(viewedObjectsInteractor.getAllFromCache())

    // Only viewed marks are merged into new complexes; no favorite state is applied.
    private fun observeNewComplexes(filter: SearchFilter): Observable<List<NewComplex>> =
        searchFilterInteractor
            .getNewComplexes(1, OBJECTS_ON_PAGE, filter)
            .toObservable()
            .combineNewComplexWithViewedObjects(viewedObjectsInteractor.getAllFromCache())

    private fun loadEstatesCount(filter: SearchFilter): Single<Int> =
        searchFilterInteractor
            .getCount(filter)
            .map {
                // Unwraps the count wrapper to the plain Int used by onAllDemandsClick.
                it.value
            }

    // Fetches the first five objects across this ticket's compilations, with favorite and viewed
    // marks applied as for estates.
    private fun observeCompilationsObjects(): Observable<List<EstateObject>> =
        compilationObjectsInteractor
            .getByTicketId(ticketId, 1, OBJECTS_ON_PAGE, SearchSortingOptions.DEFAULT)
            .toObservable()
            .combineEstateObjectWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateObjectWithViewedObjects(viewedObjectsInteractor.getAllFromCache())

    private fun loadCompilationsCount(): Single<Int> =
        ticketInteractor
            .getCompilationForTicketNetwork(ticketId)
            .map { compilations ->
                var compilationSum = 0
                // Totals the object counts of all compilations. For example, counts 3, 0 and 7
                // give 10, and an empty list gives 0.
                compilations.forEach { compilationSum += it.count }

                compilationSum
            }

    private fun observeShowsObjects(data: ShowsCountData): Observable<List<Estate>> {
        // When the count data is not valid, the network is skipped. An empty list is emitted
        // instead so the enclosing combineLatest still gets a value and can emit.
        if (!data.isValid()) {
            return Observable.just(emptyList())
        }

        return ticketInteractor
            .getViews(
                ticketId,
                PaginationParams(OBJECTS_ON_PAGE, 0),
                ViewsFilter(ShowsFilterOption.ALL)
            )
            .toObservable()
            .combineEstateWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
    }

    // Chooses which mortgage entry point the search block offers. This drives both the UI and
    // onSearchMortgageClick.
    private fun loadSearchMortgage(ticket: Ticket): Single<TicketSearchMortgage> {
        return when {
            // A ticket that already has mortgage tickets gets no offer, and the denied-action list
            // is not fetched.
            ticket.hasMortgageTickets() -> Single.just(TicketSearchMortgage.NONE)
            // Offer the first mortgage option that is not denied in the current city
            else -> deniedActionInteractor
                .getAllDeniedActionsByCityId(applicationCityInteractor.getCityId())
                .map { deniedActions ->
                    when {
                        // Online mortgage wins when it is allowed. For example, if only
                        // "mortgage_online" is denied the result is MORTGAGE, and if both are
                        // denied it is NONE.
                        !deniedActions.contains(ACTION_MORTGAGE_ONLINE) ->
                            TicketSearchMortgage.MORTGAGE_ONLINE
                        !deniedActions.contains(ACTION_MORTGAGE) -> TicketSearchMortgage.MORTGAGE
                        else -> TicketSearchMortgage.NONE
                    }
                }
        }
    }

    // Seeds expandedRelay with only the active stage expanded, and only on the first emission.
    // Later ticket updates leave the user's expand choices alone.
    private fun initExpandRelay(data: BuyDealData): BuyDealData {
        if (!activeStageExpanded) {
            activeStageExpanded = true
            expandedRelay.accept(mutableMapOf(data.getActiveElement() to true))
        }

        return data
    }

    // Saves the data before mapping, so the click handlers read the same state the user sees. A
    // mutable list is returned because the expand step overwrites items in it.
    private fun mapDataToUiWithSave(lastData: BuyDealData): MutableList<Any> {
        this.lastData = lastData

        return lastData.toUi(
            resourceManager,
            streetInteractor,
            tractInteractor,
            districtInteractor,
            currencyInteractor,
            metroStationInteractor,
            phoneNumberFormatter,
            getDefaultFilter(lastData.getTicket())
        ).toMutableList()
    }

    private fun processNewComplexClick(complexId: Long) {
        fragmentRouter.forward(
            NewComplexScreen(
                newcomplexId = complexId,
                isSearchByFilter = false
            )
        )
    }

    private fun processFavoriteClick(estateId: Long, estateClass: EstateClass?, isFavorite: Boolean, notify: Boolean) {
        // Passes the class key, or null when the class is unknown, together with the current
        // favorite flag.
        favoriteEstateDelegate.onFavoriteClick(estateId, estateClass?.key, isFavorite)
    }

    // Builds the default mortgage filter with the current city's currency and stores it. On
    // success it opens the program list for applying, using the id returned by the store.
    private fun forwardToMortgagePrograms() {
        mortgageFilterInteractor.putCurrentFilterByGettingId(
            mortgageFilterInteractor.getDefaultValues(
                currencyConfiguration = CurrencyConfiguration.get(
                    currencyInteractor.getByCityId(applicationCityInteractor.getCityId())
                )
            ).apply {
                // BUY_FLAT maps to REALTY, NEWHOUSE to NEWHOUSE and BUY_COTTAGE to COTTAGE. Any
                // other ticket name keeps the default type.
                selectedType = when (ticketName) {
                    TicketName.BUY_FLAT -> MortgageEstateType.REALTY
                    TicketName.NEWHOUSE -> MortgageEstateType.NEWHOUSE
                    TicketName.BUY_COTTAGE -> MortgageEstateType.COTTAGE
                    else -> selectedType
                }
            }
        ).bindSubscription(
            onSuccess = { uid ->
                fragmentRouter.forward(
                    MortgageProgramsListScreen(BaseMortgageBankListFragment.Arguments(isForApply = true, mortgageId = uid))
                )
            }
        )
    }
}
