/*
 * Keeps the app's current real-estate search filter and turns it into repository queries and
 * analytics events. The filter lives in a BehaviorRelay that is filled lazily, first from JSON
 * stored in KeyValueStorage and otherwise from a default for the application city. newSearch
 * replaces it and, for main requests, writes it back under SEARCH_FILTER_KEY. Count, coordinate
 * and list queries pick a repository by the filter's kind (new complexes for NEW_HOUSES, cottage
 * villages, or plain estates) and build each request with the currency of the filter's city.
 * sendFilterEvents compares a proposed filter with the stored one, so it must run before newSearch
 * publishes it.
 */
package com.veltario.filter

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.common.Count
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.currency.Currency
import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.oneValueOfRangeIsNotNull
import com.core.models.data.filter.toFilterCity
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe.Disabled
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe.Enabled
import com.core.models.mnemonics.estate.EstateClass.NEW_HOUSES
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.TenantAction.RENT
import com.core.models.mnemonics.estate.TenantAction.SALE
import com.core.models.mnemonics.estate.convertCottageTypesToPseudoTypes
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.string.differsFrom
import com.core.stuffs.string.empty
import com.core.stuffs.utils.differsFrom
import com.veltario.filter.analytics.FilterAnalyticsEvent
import com.veltario.filter.analytics.GeneralSearchAnalyticsEvent
import com.veltario.filter.business.NewHouseSortingOptions
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.filter.business.SortingOptions
import com.veltario.filter.business.generalsearch.GeneralSearchInteractor
import com.veltario.filter.business.generalsearch.GeneralSearchItemType
import com.veltario.filter.business.toEstateRequest
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.filter.newhouses.toRequest
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatRepository
import com.quararo.objects.newcomplex.NewComplexRepository
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dratatix.KeyValueStorage
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Each repository serves one kind of object: estates, new complexes, cottage villages and
 * new-house flats. currencyInteractor supplies the currency of a filter's city for request
 * building. profileInteractor is passed only into toEstateRequest.
 */
class SearchFilterInteractorImpl @Inject constructor(
    private val keyValueStorage: KeyValueStorage,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val cityInteractor: CityInteractor,
    private val estateRepository: EstateRepository,
    private val newComplexRepository: NewComplexRepository,
    private val cottageVillageRepository: CottageVillageRepository,
    private val currencyInteractor: CurrencyInteractor,
    private val profileInteractor: ProfileInteractor<CommonProfile>,
    private val filterUpdateAfterInit: FilterInitializerInteractor,
    private val newHouseFlatRepository: NewHouseFlatRepository,
    private val generalSearchInteractor: GeneralSearchInteractor,
) : SearchFilterInteractor {

    /**
     * Holds the single current filter and replays the latest value to every new subscriber. It
     * starts empty and is first filled by get, observe or newSearch, whichever runs first.
     */
    private val filterSubject = BehaviorRelay.create<SearchFilter>()

    /**
     * If the relay is still empty, the initial filter is built, pushed into the relay so observers
     * see the same object, and returned. Later calls return the stored value without touching
     * storage again.
     */
    override fun get(): SearchFilter =
        filterSubject.value ?: initialSearchFilter().also(filterSubject::accept)

    /**
     * hide() exposes the relay as a plain Observable, so callers can only read it. The also block
     * runs when observe() is called, not on subscription, and seeds the relay if it is empty, so
     * the first subscriber always receives a filter at once.
     */
    override fun observe(): Observable<SearchFilter> = filterSubject
        .hide()
        .also {
            if (filterSubject.value == null) {
                filterSubject.accept(initialSearchFilter())
            }
        }

    /**
     * Cottage types are converted before the filter is published, so both observers and storage
     * only ever see the converted types list.
     */
    override fun newSearch(newFilter: SearchFilter, isMainRequest: Boolean) {
        val newSearchFilter = newFilter.copy(
            types = newFilter.types.convertCottageTypesToPseudoTypes()
        )
        // Observers receive the new filter whether or not it is a main request; only persistence
        // depends on isMainRequest.
        filterSubject.accept(newSearchFilter)

        // Only main requests are written to storage, and initialSearchFilter reads that JSON back
        // the next time the relay is empty, for example after a restart. A fresh Gson instance is
        // created for each write.
        if (isMainRequest) {
            val json = Gson().toJson(newSearchFilter)
            keyValueStorage.putString(SEARCH_FILTER_KEY, json)
        }
    }

    /**
     * All other fields take their SearchFilter defaults, and the address holds only the chosen
     * city. getCity throws when the id is unknown, so the exception reaches the caller and nothing
     * is published.
     */
    override fun applyNewCity(cityId: Long) = newSearch(
        SearchFilter(address = Address(getCity(cityId)))
    )

    /**
     * Computed from the application city on every read, so it follows changes of the application
     * city. filledFilterFieldsCount compares the filter's city against this value.
     */
    override val defaultCity: City get() = applicationCityInteractor.get().toFilterCity()

    /**
     * Single.defer postpones the currency lookup and the request building until subscription, so
     * they use the state at that moment, and exceptions thrown there reach the subscriber as an
     * error.
     */
    override fun getCount(searchFilter: SearchFilter): Single<Count> =
        Single.defer {
            val currency = currencyInteractor.getByCityId(searchFilter.address.city.id)

            // The order of the branches matters: a filter that is NEW_HOUSES and also a cottage
            // village is counted by the new-complex repository.
            when {
                searchFilter.estateClass == NEW_HOUSES -> {
                    newComplexRepository.count(
                        filter = searchFilter.toNewComplexRequest(currency)
                    )
                }
                searchFilter.isCottageVillage -> {
                    cottageVillageRepository.count(
                        filter = searchFilter.toCottageVillagesRequest(currency)
                    )
                }
                else -> {
                    // When listCodes is not empty the estate class is passed as null. For example,
                    // a search for code list ["A1"] is counted across all classes rather than only
                    // the selected one.
                    estateRepository.count(
                        filter = searchFilter.toEstateRequest(profileInteractor, currency),
                        estateClass = searchFilter.takeIf { it.listCodes.isEmpty() }?.estateClass,
                        cityId = searchFilter.address.city.id,
                    )
                }
            }
        }

    /**
     * Any exception while reading, parsing or correcting the stored JSON selects the catch branch.
     * The result is not written back to storage here; only newSearch with a main request does
     * that.
     */
    private fun initialSearchFilter(): SearchFilter =
        try {
            val json = keyValueStorage.getString(SEARCH_FILTER_KEY)
            val gson = Gson()
            // Gson fills the object without running the Kotlin constructor, so fields declared
            // non-null can still be null; correctInvalidFields repairs objectsNearWithMe.
            val searchFilter = gson.fromJson(json, SearchFilter::class.java)
            searchFilter.correctInvalidFields().also { it.copy() }
        } catch (e: Exception) {
            // The fallback starts from a default filter for the application city and returns
            // whatever updateAfterInit makes of it. get and observe then store that result in the
            // relay.
            SearchFilter(address = Address(applicationCityInteractor.get().toFilterCity()))
                .let { filterUpdateAfterInit.updateAfterInit(it) }
        }

    /**
     * oldFilter comes from get(), which is the currently published filter. The method therefore
     * has to be called before newSearch publishes newFilter; called afterwards, nothing differs
     * and no events are sent. Each field that changed sends its own event, with the estate class
     * short key as parameter except where noted.
     */
    override fun sendFilterEvents(newFilter: SearchFilter) {
        val oldFilter = get()
        val eventPrefix = newFilter.estateClass.shortKey
        var housesFilter = false // новостройки: фильтр изменён через поля фильтра
        var jkFilter = false // новостройки: фильтр изменён через общий поиск
        // changedTypes lists the criteria that were changed through general search. For NEW_HOUSES
        // filters it decides whether a changed field counts toward jkFilter or housesFilter.
        val changedTypes = generalSearchInteractor.getChangedTypes().toList()

        // The class change event is sent without the estate class parameter.
        if (newFilter.estateClass.differsFrom(oldFilter.estateClass)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CLASS)
        }
        // Clearing the types sends nothing; only a change to a non-empty list is reported.
        if (newFilter.types != oldFilter.types && newFilter.types.isNotEmpty()) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TYPE, eventPrefix)
        }
        if (newFilter.action.differsFrom(oldFilter.action)) {
            // Only SALE and RENT have their own events; any other action is ignored.
            when (newFilter.action) {
                SALE -> sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUY, eventPrefix)
                RENT -> sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_RENT, eventPrefix)
                else -> Unit
            }
        }
        // A status change is reported here only under RENT. The separate check near the end sends
        // OBJECTS_FILTER_STATUS for any non-ACTIVE status, so a rent status change can send both
        // events.
        if (newFilter.status.differsFrom(oldFilter.status)) {
            when (newFilter.action) {
                RENT -> sendEvent(
                    FilterAnalyticsEvent.OBJECTS_FILTER_RENT_STATUS,
                    eventPrefix
                )
                else -> Unit
            }
        }
        // housesFilter is set only for NEW_HOUSES. The event depends on the action, and actions
        // other than SALE and RENT send nothing.
        if (newFilter.dateCreate.differsFrom(oldFilter.dateCreate)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES

            when (newFilter.action) {
                SALE -> sendEvent(
                    FilterAnalyticsEvent.OBJECTS_FILTER_BUY_CREATE,
                    eventPrefix
                )
                RENT -> sendEvent(
                    FilterAnalyticsEvent.OBJECTS_FILTER_RENT_CREATE,
                    eventPrefix
                )
                else -> Unit
            }
        }
        if (newFilter.dateRent.differsFrom(oldFilter.dateRent)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_RENT_DATA, eventPrefix)
        }
        // The general sale-date event is always followed by one event per changed bound. For
        // example, moving only the upper bound sends BUY_DATA and BUY_DT_MAX.
        if (newFilter.dateSale.differsFrom(oldFilter.dateSale)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUY_DATA, eventPrefix)

            if (newFilter.dateSale.to.differsFrom(oldFilter.dateSale.to)) {
                sendEvent(
                    FilterAnalyticsEvent.OBJECTS_FILTER_BUY_DT_MAX,
                    eventPrefix
                )
            }
            if (newFilter.dateSale.from.differsFrom(oldFilter.dateSale.from)) {
                sendEvent(
                    FilterAnalyticsEvent.OBJECTS_FILTER_BUY_DT_MIN,
                    eventPrefix
                )
            }
        }

        // A city change is reported only when the new city differs from the application city, so
        // switching back to the application city sends no event and does not set housesFilter.
        if (newFilter.address.city.id != oldFilter.address.city.id &&
            newFilter.address.city.id != applicationCityInteractor.getCityId()
        ) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CITY, eventPrefix)
        }
        // For NEW_HOUSES, a lower price that came through general search (PRICE_FROM in
        // changedTypes) marks jkFilter, otherwise housesFilter. The event itself is sent for every
        // class.
        if (newFilter.price.from.differsFrom(oldFilter.price.from)) {
            when (newFilter.estateClass) {
                NEW_HOUSES -> {
                    if (changedTypes.contains(GeneralSearchItemType.PRICE_FROM)) {
                        jkFilter = true
                    } else {
                        housesFilter = true
                    }
                }
                else -> Unit
            }
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_PRICE_MIN,
                eventPrefix
            )
        }
        // Same rule as the lower price, keyed on PRICE_TO.
        if (newFilter.price.to.differsFrom(oldFilter.price.to)) {
            when (newFilter.estateClass) {
                NEW_HOUSES -> {
                    if (changedTypes.contains(GeneralSearchItemType.PRICE_TO)) {
                        jkFilter = true
                    } else {
                        housesFilter = true
                    }
                }
                else -> Unit
            }
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_PRICE_MAX,
                eventPrefix
            )
        }
        if (newFilter.square.from.differsFrom(oldFilter.square.from)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_MIN,
                eventPrefix
            )
        }
        if (newFilter.square.to.differsFrom(oldFilter.square.to)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_MAX,
                eventPrefix
            )
        }
        // Land-square events are sent without the estate class parameter.
        if (newFilter.squareLand.from.differsFrom(oldFilter.squareLand.from)) {
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_LAND_MIN
            )
        }
        if (newFilter.squareLand.to.differsFrom(oldFilter.squareLand.to)) {
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_LAND_MAX
            )
        }
        if (newFilter.squareKitchen.from.differsFrom(oldFilter.squareKitchen.from)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_SQR_KIT_MIN,
                eventPrefix
            )
        }
        if (newFilter.squareKitchen.to.differsFrom(oldFilter.squareKitchen.to)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_SQR_KIT_MAX,
                eventPrefix
            )
        }
        if (newFilter.floorNumber.from.differsFrom(oldFilter.floorNumber.from)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_FLOOR_MIN,
                eventPrefix
            )
        }
        if (newFilter.floorNumber.to.differsFrom(oldFilter.floorNumber.to)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_FLOOR_MAX,
                eventPrefix
            )
        }
        if (newFilter.floorsCount.from.differsFrom(oldFilter.floorsCount.from)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_FLOORS_MIN,
                eventPrefix
            )
        }
        if (newFilter.floorsCount.to.differsFrom(oldFilter.floorsCount.to)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_FLOORS_MAX,
                eventPrefix
            )
        }
        if (newFilter.buildYear.from.differsFrom(oldFilter.buildYear.from)) {
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_YEAR_MIN,
                eventPrefix
            )
        }
        if (newFilter.buildYear.to.differsFrom(oldFilter.buildYear.to)) {
            sendEvent(
                FilterAnalyticsEvent.OBJECTS_FILTER_YEAR_MAX,
                eventPrefix
            )
        }
        if (newFilter.sharedPropertyType.differsFrom(oldFilter.sharedPropertyType)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_VTOR, eventPrefix)
        }
        if (newFilter.series.differsFrom(oldFilter.series)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SERIES, eventPrefix)
        }
        // Distance-to-center events are sent without the estate class parameter.
        if (newFilter.distanceToCenter.from.differsFrom(oldFilter.distanceToCenter.from)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TO_CENTER_MIN)
        }
        if (newFilter.distanceToCenter.to.differsFrom(oldFilter.distanceToCenter.to)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TO_CENTER_MAX)
        }
        if (newFilter.ready.differsFrom(oldFilter.ready)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ON_DEADLINE, eventPrefix)
        }
        if (newFilter.firstFloor.differsFrom(oldFilter.firstFloor)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLR_NOT_1, eventPrefix)
        }
        if (newFilter.lastFloor.differsFrom(oldFilter.lastFloor)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLR_NOT_LAST, eventPrefix)
        }
        if (newFilter.shortPeriod.differsFrom(oldFilter.shortPeriod)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SHORT_RENT_PERIOD)
        }
        if (newFilter.exchange.differsFrom(oldFilter.exchange)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_EXCHANGE, eventPrefix)
        }
        if (newFilter.fromBuilder.differsFrom(oldFilter.fromBuilder)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FROM_BUILDER, eventPrefix)
        }
        if (newFilter.fromShareholder.differsFrom(oldFilter.fromShareholder)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FROM_INVESTOR, eventPrefix)
        }
        if (newFilter.fromContractor.differsFrom(oldFilter.fromContractor)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FROM_CONTRACT, eventPrefix)
        }
        if (newFilter.withDiscount.differsFrom(oldFilter.withDiscount)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_DISCOUNT, eventPrefix)
        }
        if (newFilter.installment.differsFrom(oldFilter.installment)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_INSTALLMENT, eventPrefix)
        }
        if (newFilter.escrow.differsFrom(oldFilter.escrow)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ESCROW_JK, eventPrefix)
        }
        if (newFilter.inCity.differsFrom(oldFilter.inCity)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_IN_CITY, eventPrefix)
        }
        if (newFilter.multilevel.differsFrom(oldFilter.multilevel)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ML_VTOR, eventPrefix)
        }
        if (newFilter.kitchenLiving.differsFrom(oldFilter.kitchenLiving)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KG_VTOR, eventPrefix)
        }
        if (newFilter.survey.differsFrom(oldFilter.survey)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SURVEY, eventPrefix)
        }
        if (newFilter.ruralMortgage.differsFrom(oldFilter.ruralMortgage)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_MORTGAGE, eventPrefix)
        }
        if (newFilter.unfinished.differsFrom(oldFilter.unfinished)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_UNFINISHED, eventPrefix)
        }
        if (newFilter.hasTenant.differsFrom(oldFilter.hasTenant)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_RENTER_EXISTS, eventPrefix)
        }
        if (newFilter.hasPhotos.differsFrom(oldFilter.hasPhotos)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HAS_PHOTO, eventPrefix)
        }
        if (newFilter.hasLayouts.differsFrom(oldFilter.hasLayouts)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HAS_LAYOUTS, eventPrefix)
        }
        // Sent twice: once without a parameter and once with the estate class short key.
        if (newFilter.listCodes.differsFrom(oldFilter.listCodes)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CODE)
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CODE, eventPrefix)
        }
        if (newFilter.address.houseNumber.differsFrom(oldFilter.address.houseNumber)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HOUSE_NUM, eventPrefix)
        }
        if (newFilter.address.building.differsFrom(oldFilter.address.building)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUILDING, eventPrefix)
        }
        if (newFilter.address.corpus.differsFrom(oldFilter.address.corpus)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KORPUS, eventPrefix)
        }
        if (newFilter.address.houseChar.differsFrom(oldFilter.address.houseChar)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LETTER, eventPrefix)
        }
        // Each room count flag is compared on its own, so ticking one and two rooms together sends
        // two events.
        if (newFilter.roomsCount.one.differsFrom(oldFilter.roomsCount.one)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_1, eventPrefix)
        }
        if (newFilter.roomsCount.two.differsFrom(oldFilter.roomsCount.two)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_2, eventPrefix)
        }
        if (newFilter.roomsCount.three.differsFrom(oldFilter.roomsCount.three)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_3, eventPrefix)
        }
        if (newFilter.roomsCount.four.differsFrom(oldFilter.roomsCount.four)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_4, eventPrefix)
        }
        if (newFilter.isStudio.differsFrom(oldFilter.isStudio)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_STUDIO, eventPrefix)
        }
        if (newFilter.filling.differsFrom(oldFilter.filling)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FURNITURE, eventPrefix)
        }
        // For NEW_HOUSES, a builder change made through general search (BUILDER in changedTypes)
        // marks jkFilter, otherwise housesFilter.
        if (newFilter.builders.differsFrom(oldFilter.builders)) {
            when (newFilter.estateClass) {
                NEW_HOUSES -> {
                    if (changedTypes.contains(GeneralSearchItemType.BUILDER)) {
                        jkFilter = true
                    } else {
                        housesFilter = true
                    }
                }
                else -> Unit
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUILDER, eventPrefix)
        }

        // Same rule as builders, keyed on NEWCOMPLEX.
        if (newFilter.newComplexes.differsFrom(oldFilter.newComplexes)) {
            when (newFilter.estateClass) {
                NEW_HOUSES -> {
                    if (changedTypes.contains(GeneralSearchItemType.NEWCOMPLEX)) {
                        jkFilter = true
                    } else {
                        housesFilter = true
                    }
                }
                else -> Unit
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_JK, eventPrefix)
        }
        if (newFilter.repairs.differsFrom(oldFilter.repairs)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KEEP, eventPrefix)
        }
        if (newFilter.gas.differsFrom(oldFilter.gas)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_GAS, eventPrefix)
        }
        if (newFilter.placements.differsFrom(oldFilter.placements)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_PLACE, eventPrefix)
        }
        if (newFilter.lines.differsFrom(oldFilter.lines)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LINE, eventPrefix)
        }
        if (newFilter.windows.differsFrom(oldFilter.windows)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WINDOWS, eventPrefix)
        }
        if (newFilter.likvid.differsFrom(oldFilter.likvid)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LIKVID_VTOR)
        }
        if (newFilter.wallGroups.differsFrom(oldFilter.wallGroups)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WALLS, eventPrefix)
        }
        // Cottage wall changes reuse the WALLS event, so changing both wall lists sends it twice.
        if (newFilter.wallCottages.differsFrom(oldFilter.wallCottages)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WALLS, eventPrefix)
        }

        if (newFilter.heating.differsFrom(oldFilter.heating)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HEATING, eventPrefix)
        }
        if (newFilter.electricity.differsFrom(oldFilter.electricity)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ELECTRICITY, eventPrefix)
        }
        if (newFilter.plumbing.differsFrom(oldFilter.plumbing)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WATERLINE, eventPrefix)
        }
        if (newFilter.canalization.differsFrom(oldFilter.canalization)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KANALIZACIYA, eventPrefix)
        }
        if (newFilter.extraBuilding.differsFrom(oldFilter.extraBuilding)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUILDINGS_EXTRA, eventPrefix)
        }
        if (newFilter.purpose.differsFrom(oldFilter.purpose)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LAND_PURPOSE, eventPrefix)
        }

        if (newFilter.address.tracts.differsFrom(oldFilter.address.tracts)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TRAKT, eventPrefix)
        }
        // Same attribution rule as builders, keyed on DISTRICT.
        if (newFilter.address.districts.differsFrom(oldFilter.address.districts)) {
            when (newFilter.estateClass) {
                NEW_HOUSES -> {
                    if (changedTypes.contains(GeneralSearchItemType.DISTRICT)) {
                        jkFilter = true
                    } else {
                        housesFilter = true
                    }
                }
                else -> Unit
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_DISTRICT, eventPrefix)
        }
        if (newFilter.address.streets.differsFrom(oldFilter.address.streets)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_STREET, eventPrefix)
        }
        if (newFilter.address.landNumber.differsFrom(oldFilter.address.landNumber)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LAND_NUMBER, eventPrefix)
        }
        if (newFilter.deadlines.differsFrom(oldFilter.deadlines)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_DEADLINE, eventPrefix)
        }

        (newFilter.objectsNearWithMe.takeIf { it != oldFilter.objectsNearWithMe } as? Enabled)?.let {
            // This block runs only when objectsNearWithMe changed and the new value is Enabled.
            // Switching it to Disabled sends nothing. Both events are sent without a parameter.
            // Example: enabling with radius 1000f sends NEAR and NEAR_RADIUS; enabling with
            // exactly 500f sends only NEAR.
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_NEAR)
            if (it.radius != 500f) {
                sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_NEAR_RADIUS)
            }
        }

        // Same attribution rule as builders, keyed on METRO_STATION.
        if (newFilter.metroStations.differsFrom(oldFilter.metroStations)) {
            when (newFilter.estateClass) {
                NEW_HOUSES -> {
                    if (changedTypes.contains(GeneralSearchItemType.METRO_STATION)) {
                        jkFilter = true
                    } else {
                        housesFilter = true
                    }
                }
                else -> Unit
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_METRO, eventPrefix)
        }
        if (newFilter.hasWaterSupply.differsFrom(oldFilter.hasWaterSupply)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WATER, eventPrefix)
        }
        // hasElectricity reuses the ELECTRICITY event that is also used for the electricity list,
        // so both changes together send it twice.
        if (newFilter.hasElectricity.differsFrom(oldFilter.hasElectricity)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ELECTRICITY, eventPrefix)
        }
        // hasHeating reuses the HEATING event of the heating list in the same way.
        if (newFilter.hasHeating.differsFrom(oldFilter.hasHeating)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HEATING, eventPrefix)
        }
        if (newFilter.hasVentilation.differsFrom(oldFilter.hasVentilation)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_VENTING, eventPrefix)
        }
        if (newFilter.hasCellar.differsFrom(oldFilter.hasCellar)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CELLAR, eventPrefix)
        }
        if (newFilter.hasInspectionPit.differsFrom(oldFilter.hasInspectionPit)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_MANHOLE, eventPrefix)
        }
        if (newFilter.hasSecurity.differsFrom(oldFilter.hasSecurity)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SECURITY, eventPrefix)
        }

        if (newFilter.isMyObjects.differsFrom(oldFilter.isMyObjects)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_IS_MY_OBJECT, eventPrefix)
        }
        if (newFilter.isMyRecommendations.differsFrom(oldFilter.isMyRecommendations)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_IS_MY_RECOMMENDATIONS, eventPrefix)
        }
        if (newFilter.startSale.differsFrom(oldFilter.startSale)) {
            housesFilter = newFilter.estateClass == NEW_HOUSES
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_START, eventPrefix)
        }
        if (newFilter.realtorCode.differsFrom(oldFilter.realtorCode)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_REALTOR_CODE, eventPrefix)
        }
        if (newFilter.cadastralNumber.differsFrom(oldFilter.cadastralNumber)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KAD_NUMBER, eventPrefix)
        }
        if (newFilter.hasBalcony.differsFrom(oldFilter.hasBalcony)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BALCONY, eventPrefix)
        }
        if (newFilter.parking.differsFrom(oldFilter.parking)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_PARKING, eventPrefix)
        }
        if (newFilter.amenity.differsFrom(oldFilter.amenity)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_COMFORT, eventPrefix)
        }
        if (newFilter.withChildren.differsFrom(oldFilter.withChildren)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CHILDREN, eventPrefix)
        }
        if (newFilter.withAnimals.differsFrom(oldFilter.withAnimals)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ANIMALS, eventPrefix)
        }

        // Returning the status to ACTIVE is not reported.
        if (newFilter.status != oldFilter.status && newFilter.status != EstateStatus.ACTIVE) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_STATUS, eventPrefix)
        }

        // A newHouses change sends no event of its own. It only marks jkFilter when it came
        // through general search for a NEW_HOUSES filter.
        if (newFilter.newHouses.differsFrom(oldFilter.newHouses) &&
            newFilter.estateClass == NEW_HOUSES &&
            changedTypes.contains(GeneralSearchItemType.NEWHOUSE)
        ) {
            jkFilter = true
        }

        if (newFilter.newComplexApartments.differsFrom(oldFilter.newComplexApartments)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APARTMENTS, eventPrefix)
        }

        when {
            // The summary event is sent only when exactly one source was used. Example: a lower
            // price from general search (jkFilter) plus a room count from the fields
            // (housesFilter) leaves both true, and neither summary event is sent.
            jkFilter && !housesFilter ->
                sendEvent(GeneralSearchAnalyticsEvent.SHOW_OBJECT_JK_SEARCH)
            !jkFilter && housesFilter ->
                sendEvent(GeneralSearchAnalyticsEvent.SHOW_OBJECT_JK_FIELDS)
        }

        // This check runs after the summary, so a metro time change never affects jkFilter or
        // housesFilter.
        if (newFilter.timeToMetro.differsFrom(oldFilter.timeToMetro)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_METRODISTANCE, eventPrefix)
        }
    }

    /**
     * Counts the criteria set in the currently published filter, read through get(), so it may
     * initialize the relay. Both lists are built on every call, and only one of them is used.
     */
    override fun filledFilterFieldsCount(): Int {
        val searchFilter = get()

        // The short list is used for cottage villages. A cottage village filter with types set, a
        // non-default city and only a lower price counts 3.
        val arrayListBase = listOf(
            searchFilter.types.isNotEmpty(),
            searchFilter.address.city != defaultCity,
            searchFilter.price.oneValueOfRangeIsNotNull(),
            searchFilter.squareLand.oneValueOfRangeIsNotNull(),
            searchFilter.distanceToCenter.oneValueOfRangeIsNotNull(),
            searchFilter.inCity
        )
        // The full list contains each base check plus many more, so the same filter can count more
        // when it is not a cottage village.
        val arrayList = listOf(
            searchFilter.types.isNotEmpty(),
            searchFilter.address.city != defaultCity,
            searchFilter.price.oneValueOfRangeIsNotNull(),
            searchFilter.squareLand.oneValueOfRangeIsNotNull(),
            searchFilter.distanceToCenter.oneValueOfRangeIsNotNull(),
            searchFilter.inCity,
            searchFilter.square.oneValueOfRangeIsNotNull(),
            searchFilter.squareKitchen.oneValueOfRangeIsNotNull(),
            searchFilter.floorNumber.oneValueOfRangeIsNotNull(),
            searchFilter.floorsCount.oneValueOfRangeIsNotNull(),
            searchFilter.buildYear.oneValueOfRangeIsNotNull(),
            searchFilter.ready,
            searchFilter.lastFloor,
            searchFilter.firstFloor,
            searchFilter.shortPeriod,
            searchFilter.exchange,
            searchFilter.fromBuilder,
            searchFilter.fromShareholder,
            searchFilter.fromContractor,
            searchFilter.withDiscount,
            searchFilter.installment,
            searchFilter.multilevel,
            searchFilter.kitchenLiving,
            searchFilter.survey,
            searchFilter.ruralMortgage,
            searchFilter.unfinished,
            searchFilter.hasTenant,
            searchFilter.hasPhotos,
            searchFilter.hasLayouts,
            searchFilter.polygon?.isNotEmpty() == true,
            searchFilter.listCodes.isNotEmpty(),
            searchFilter.cadastralNumber != null,
            searchFilter.address.houseNumber != null,
            searchFilter.address.building != null,
            searchFilter.address.corpus != null,
            !searchFilter.address.houseChar.isNullOrBlank(),
            !searchFilter.address.landNumber.isNullOrBlank(),
            searchFilter.roomsCount.any() || searchFilter.isStudio,
            searchFilter.filling.isNotEmpty(),
            searchFilter.builders.isNotEmpty(),
            searchFilter.newComplexes.isNotEmpty(),
            searchFilter.repairs.isNotEmpty(),
            searchFilter.gas.isNotEmpty(),
            searchFilter.sharedPropertyType != null,
            searchFilter.series.isNotEmpty(),
            searchFilter.placements.isNotEmpty(),
            searchFilter.lines.isNotEmpty(),
            searchFilter.wallGroups.isNotEmpty(),
            searchFilter.wallCottages.isNotEmpty(),
            searchFilter.windows.isNotEmpty(),
            searchFilter.likvid.isNotEmpty(),
            searchFilter.heating.isNotEmpty(),
            searchFilter.electricity.isNotEmpty(),
            searchFilter.plumbing.isNotEmpty(),
            searchFilter.canalization.isNotEmpty(),
            searchFilter.extraBuilding.isNotEmpty(),
            searchFilter.purpose.isNotEmpty(),
            searchFilter.address.tracts.isNotEmpty(),
            searchFilter.address.districts.isNotEmpty(),
            searchFilter.address.streets.isNotEmpty(),
            searchFilter.deadlines.isNotEmpty(),
            searchFilter.objectsNearWithMe != Disabled,
            searchFilter.metroStations.isNotEmpty(),
            searchFilter.isMyObjects,
            searchFilter.isMyRecommendations,
            searchFilter.status != EstateStatus.ACTIVE,
            searchFilter.realtorCode != null,
            searchFilter.dateRent.oneValueOfRangeIsNotNull(),
            searchFilter.dateSale.oneValueOfRangeIsNotNull(),
            searchFilter.dateCreate.oneValueOfRangeIsNotNull(),
            searchFilter.timeToMetro != MetroTimeType.NOT_CHOSEN,
            searchFilter.hasWaterSupply,
            searchFilter.hasElectricity,
            searchFilter.hasHeating,
            searchFilter.hasVentilation,
            searchFilter.hasCellar,
            searchFilter.hasInspectionPit,
            searchFilter.hasSecurity,
            searchFilter.hasBalcony,
            searchFilter.parking.isNotEmpty(),
            searchFilter.amenity.isNotEmpty(),
            searchFilter.withChildren,
            searchFilter.withAnimals,
            searchFilter.startSale,
            searchFilter.newComplexApartments.isNotEmpty(),
        )

        // Each true entry adds one; an all-default filter for the application city gives 0.
        return (if (searchFilter.isCottageVillage) arrayListBase else arrayList)
            .filter { it }
            .size
    }

    /**
     * Same deferred repository choice as getCount, with NEW_HOUSES checked before cottage
     * villages, and the same null estate class when listCodes is not empty.
     */
    override fun getObjectsCoordinates(filter: SearchFilter): Single<List<ObjectCoordinates>> =
        Single.defer {
            val currency = currencyInteractor.getByCityId(filter.address.city.id)
            when {
                filter.estateClass == NEW_HOUSES -> {
                    newComplexRepository.getCoordinates(filter.toNewComplexRequest(currency))
                }
                filter.isCottageVillage -> {
                    cottageVillageRepository.getCoordinates(filter.toCottageVillagesRequest(currency))
                }
                else -> {
                    estateRepository.getCoordinates(
                        filter = filter.toEstateRequest(profileInteractor, currency),
                        estateClass = filter.takeIf { it.listCodes.isEmpty() }?.estateClass,
                        cityId = filter.address.city.id,
                    )
                }
            }
        }

    /**
     * Pages are numbered from 1: the offset is (page - 1) * limit, so page 3 with limit 20 asks
     * for offset 40, and page 1 asks for offset 0. A null sortOption falls back to
     * SearchSortingOptions.DEFAULT.
     */
    override fun getEstates(
        page: Int,
        limit: Int,
        sortOption: SortingOptions?,
        filter: SearchFilter,
        withMeters: Boolean,
    ): Single<List<Estate>> = Single.defer {
        // Inside defer, so the currency lookup and request building happen at subscription.
        estateRepository.get(
            filter = filter.toEstateRequest(
                profileInteractor = profileInteractor,
                currency = currencyInteractor.getByCityId(filter.address.city.id),
            ),
            pagination = PaginationParams(limit, (page - 1) * limit),
            orders = (sortOption ?: SearchSortingOptions.DEFAULT).toRequestOrder(),
            estateClass = filter.takeIf { it.listCodes.isEmpty() }?.estateClass?.key,
            withMeters = withMeters,
            cityId = filter.address.city.id,
        )
    }

    override fun getEstates(
        page: Int,
        limit: Int,
        ids: List<Long>,
        filter: SearchFilter,
        options: SortingOptions?,
        withMeters: Boolean,
    ): Single<List<Estate>> = Single.defer {
        // Only the ids are sent as a criterion. Of the SearchFilter, only its estate class, and
        // only when listCodes is empty, and its city are used.
        estateRepository.get(
            filter = FilterBuilder().apply {
                // The backticks are needed because in is a Kotlin keyword; the criterion matches
                // any id in the list.
                `in`("id", ids.toTypedArray())
            }.build(),
            pagination = PaginationParams(limit, (page - 1) * limit),
            orders = options?.toRequestOrder() ?: SearchSortingOptions.DEFAULT.toRequestOrder(),
            estateClass = filter?.takeIf { it.listCodes.isEmpty() }?.estateClass?.key,
            withMeters = withMeters,
            cityId = filter?.address?.city?.id,
        )
    }

    /**
     * Not wrapped in defer, so the currency lookup and request building run when this method is
     * called, and exceptions there are thrown to the caller. EMPTY and DEFAULT, like null, send no
     * order at all.
     */
    override fun getNewComplexes(
        page: Int,
        limit: Int,
        filter: SearchFilter,
        options: SortingOptions?,
    ): Single<List<NewComplex>> = newComplexRepository.get(
        filter.toNewComplexRequest(
            currency = currencyInteractor.getByCityId(filter.address.city.id)
        ),
        PaginationParams(limit, (page - 1) * limit),
        options?.takeIf { it !in listOf(SearchSortingOptions.EMPTY, SearchSortingOptions.DEFAULT) }
            ?.toRequestOrder()
    )

    /**
     * Unlike the overload above, this one is deferred, and every non-null option, DEFAULT
     * included, is turned into an order.
     */
    override fun getNewComplexes(
        page: Int,
        limit: Int,
        ids: List<Long>,
        filter: SearchFilter,
        options: SortingOptions?,
    ): Single<List<NewComplex>> = Single.defer {
        newComplexRepository.get(
            filter.toNewComplexRequest(
                currency = currencyInteractor.getByCityId(filter.address.city.id),
                ids = ids,
            ),
            PaginationParams(limit, (page - 1) * limit),
            options?.toRequestOrder()
        )
    }

    /**
     * Built when the method is called, not at subscription. sortOption is required here, so some
     * order is always sent.
     */
    override fun getCottageVillages(
        page: Int,
        limit: Int,
        sortOption: SortingOptions,
        filter: SearchFilter,
    ): Single<List<CottageVillage>> = cottageVillageRepository.get(
        PaginationParams(limit, (page - 1) * limit),
        filter.toCottageVillagesRequest(
            currency = currencyInteractor.getByCityId(filter.address.city.id)
        ),
        sortOption.toRequestOrder()
    )

    /**
     * Built when the method is called. A null option sends String.empty() as the order rather than
     * null.
     */
    override fun getCottageVillages(
        page: Int,
        limit: Int,
        ids: List<Long>,
        filter: SearchFilter,
        options: SortingOptions?,
    ): Single<List<CottageVillage>> = cottageVillageRepository.get(
        PaginationParams(limit, (page - 1) * limit),
        filter.toCottageVillagesRequest(
            currency = currencyInteractor.getByCityId(filter.address.city.id),
            ids = ids,
        ),
        options?.toRequestOrder() ?: String.empty()
    )

    /**
     * The caller supplies the currency, which may be null; it is not looked up by city here.
     */
    override fun getFlatsNewComplex(
        filter: NewHousesFilter,
        sortOption: NewHouseSortingOptions,
        paginationParams: PaginationParams,
        currency: Currency?,
    ): Single<List<NewHouseFlat>> = newHouseFlatRepository.getFlatsNewComplex(
        filter.toRequest(currency),
        sortOption.toRequestOrder(),
        paginationParams
    )

    // Gson can leave objectsNearWithMe null in a stored filter
    private fun SearchFilter.correctInvalidFields(): SearchFilter {
        // The is-check is false for null, so this branch replaces a missing value with Disabled.
        return if (objectsNearWithMe !is ObjectsNearWithMe) {
            this.copy(objectsNearWithMe = Disabled)
        } else {
            this
        }
    }

    /**
     * error throws IllegalStateException when cityInteractor returns null. applyNewCity calls this
     * synchronously, so the exception reaches that caller.
     */
    private fun getCity(cityId: Long) = cityInteractor.getById(cityId)?.toFilterCity()
        ?: error("There should never be the case when the city is null here")

    /**
     * A null parameter sends the event without one; otherwise the value, usually the estate class
     * short key, goes with the event.
     */
    private fun sendEvent(event: BaseAnalyticEvent, parameter: String? = null) {
        parameter?.let {
            AnalyticsInteractor.sendEvent(event, it)
        } ?: AnalyticsInteractor.sendEvent(event)
    }

    companion object {

        /**
         * Storage key for the JSON of the last main-request filter, shared by newSearch and
         * initialSearchFilter. Renaming it makes filters stored under the old key unreachable, so
         * the next start uses the default filter.
         */
        const val SEARCH_FILTER_KEY = "SEARCH_FILTER_KEY"
    }
}
