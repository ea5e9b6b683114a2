/*
 * Keeps the current space search filter in a BehaviorRelay and fills it the first time it is
 * needed. The starting value is the filter saved as JSON in key-value storage; if that cannot be
 * read, a fresh filter for the application city is built instead. newSearch sends a new filter to
 * subscribers and can also save it. The count, coordinate and listing queries first resolve the
 * filter's city id through relatedCitiesInteractor and put the resolved id into the filter. They
 * then convert the filter to a ticket-objects filter and send it to the new-complex or the objects
 * repository. sendFilterEvents compares a proposed filter with the stored one, so it only sees
 * differences if it runs before newSearch replaces the stored filter.
 */
package com.veltario.filter.space

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.common.Count
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.filter.City
import com.core.models.data.filter.oneValueOfRangeIsNotNull
import com.core.models.data.filter.toFilterCity
import com.core.models.data.filter.Address
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.objects.TicketObject
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.string.differsFrom as stringDiffersFrom
import com.core.stuffs.utils.differsFrom
import com.veltario.filter.SearchFilter
import com.veltario.filter.FilterInitializerInteractor as FilterInitializerInteractorOld
import com.veltario.filter.analytics.FilterAnalyticsEvent
import com.veltario.filter.analytics.GeneralSearchAnalyticsEvent
import com.veltario.filter.space.business.SortingOptions
import com.veltario.filter.space.business.generalsearch.GeneralSearchInteractor
import com.veltario.filter.space.business.generalsearch.GeneralSearchItemType
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.objects.`object`.ObjectsRepository
import com.quararo.objects.space.flat.NewHouseFlatRepository
import com.quararo.objects.space.newcomplex.NewComplexRepository
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.dorroro.profile.core.space.ProfileInteractor
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dratatix.KeyValueStorage
import io.reactivex.Observable
import io.reactivex.Single

class SearchFilterInteractorImpl(
    private val keyValueStorage: KeyValueStorage,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val objectsRepository: ObjectsRepository,
    private val relatedCitiesInteractor: RelatedCitiesInteractor,
    private val cityInteractor: CityInteractor,
    private val newComplexRepository: NewComplexRepository,
    private val profileInteractor: ProfileInteractor<CommonProfile>,
    private val filterUpdateAfterInit: FilterInitializerInteractor,
    private val oldFilterUpdateAfterInit: FilterInitializerInteractorOld,
    private val newHouseFlatRepository: NewHouseFlatRepository,
    private val generalSearchInteractor: GeneralSearchInteractor,
) : SearchFilterInteractor {

    /**
     * Holds the latest filter and starts out empty. It is filled by the first get or observe call,
     * or by newSearch. A BehaviorRelay replays its last value to each new subscriber and cannot
     * end with an error or completion, so observers stay attached.
     */
    private val filterSubject: BehaviorRelay<SpaceSearchFilter> = BehaviorRelay.create()
    private var oldFilterSubject: BehaviorRelay<SearchFilter> = BehaviorRelay.create()

    /**
     * Returns the stored filter. If there is none yet, it builds the initial filter and pushes it
     * into the relay, so later observers and later get calls see this same instance instead of
     * rebuilding it.
     */
    override fun get(): SpaceSearchFilter {
        var filter = filterSubject.value
        if (filter == null) {
            filter = initialSearchFilter()
            filterSubject.accept(filter)
        }

        return filter
    }

    /**
     * hide() wraps the relay so callers cannot cast it back and push values themselves. The
     * seeding below runs before anyone can subscribe to the returned observable, so the first
     * subscriber always receives a filter right away.
     */
    override fun observe(): Observable<SpaceSearchFilter> {
        val observable = filterSubject.hide()

        if (filterSubject.value == null) {
            filterSubject.accept(initialSearchFilter())
        }

        return observable
    }

    /**
     * Every call sends the new filter to observers. Only calls with fromLastSearchFilter also
     * write it to storage, and that stored JSON is what initialSearchFilter reads when a later
     * instance starts with an empty relay.
     */
    override fun newSearch(newFilter: SpaceSearchFilter, fromLastSearchFilter: Boolean) {
        filterSubject.accept(newFilter)
        if (fromLastSearchFilter) {
            val json = Gson().toJson(newFilter)
            keyValueStorage.putString(SEARCH_FILTER_KEY_SPACE, json)
        }
    }

    /**
     * filledFilterFieldsCount compares against this city: a filter city that differs from it
     * counts as one filled field.
     */
    override fun getDefaultCity(): City {
        return applicationCityInteractor.get().toFilterCity()
    }

    /**
     * The filter's city id is first resolved through relatedCitiesInteractor, and the resolved id
     * replaces the original one on a copy of the city. For NEW_HOUSES the new-complex repository
     * returns a Count directly. For every other class the objects repository returns a plain
     * number, which is wrapped as Count(it, null). Example: filter city id 10 resolving to a city
     * with id 12 means the count request uses id 12. If the city lookup fails, the error reaches
     * the subscriber and no count request is made.
     */
    override fun getCount(searchFilter: SpaceSearchFilter): Single<Count> {
        return relatedCitiesInteractor.getById(searchFilter.address.city.id)
            .flatMap { city ->
                val filterCity = searchFilter.address.city.copy(id = city.id)
                when (searchFilter.objectClass) {
                    ObjectClass.NEW_HOUSES -> {
                        val ticketFilter = searchFilter.toTicketObjectsFilter(filterCity, profileInteractor)
                        newComplexRepository.count(ticketFilter)
                    }
                    else -> {
                        val ticketFilter = searchFilter.toTicketObjectsFilter(filterCity, profileInteractor)
                        objectsRepository.count(ticketFilter)
                            .map { Count(it, null) }
                    }
                }
            }
    }

    /**
     * Any exception counts as "no saved filter": a missing or malformed stored string, or a null
     * parse result that fails Kotlin's check on the non-null declaration. Only the fallback filter
     * goes through filterUpdateAfterInit. A restored filter skips that step and is returned as it
     * was saved, after correctInvalidFields.
     */
    private fun initialSearchFilter(): SpaceSearchFilter {
        return try {
            val json = keyValueStorage.getString(SEARCH_FILTER_KEY_SPACE)
            val savedFilter: SpaceSearchFilter = Gson().fromJson(json, SpaceSearchFilter::class.java)
            correctInvalidFields(savedFilter).also { it.copy() }
        } catch (e: Exception) {
            // The fallback sets only the application city and leaves every other field at the
            // SpaceSearchFilter defaults. The result of updateAfterInit, not this object, is what
            // becomes the initial filter.
            SpaceSearchFilter(
                address = Address(
                    city = applicationCityInteractor.get().toFilterCity()
                )
            ).let { filterUpdateAfterInit.updateAfterInit(it) }
        }
    }

    // Gson may leave the field null when it is missing in the stored json
    private fun correctInvalidFields(filter: SpaceSearchFilter): SpaceSearchFilter {
        // The is-check is false for null, so a missing value is replaced by Disabled on a copy. A
        // present value returns the same instance unchanged.
        return filter.takeIf { it.objectsNearWithMe is ObjectsNearWithMe }
            ?: filter.copy(objectsNearWithMe = ObjectsNearWithMe.Disabled)
    }

    /**
     * A null suffix selects the plain sendEvent overload; any non-null suffix is passed to the
     * suffixed overload.
     */
    private fun sendEvent(event: BaseAnalyticEvent, suffix: String? = null) {
        suffix?.let { AnalyticsInteractor.sendEvent(event, it) }
            ?: AnalyticsInteractor.sendEvent(event)
    }

    /**
     * Compares the proposed filter with the current one from get(), which seeds the relay if it is
     * empty. For each changed field it sends one analytics event. Most events carry the new object
     * class's shortKey as a suffix; the class, land-area, distance-to-center, rental-period and
     * near-me events do not. When the new class is NEW_HOUSES, many changes also mark whether they
     * came through the general search or through the ordinary fields, and the block at the end
     * turns those two flags into at most one summary event.
     */
    override fun sendFilterEvents(newFilter: SpaceSearchFilter) {
        val oldFilter = get()
        val suffix = newFilter.objectClass.shortKey
        // Snapshot of the item types the general search changed. It is read once here and used to
        // decide where each NEW_HOUSES change is counted.
        val typesChanged = generalSearchInteractor.getChangedTypes().toList()

        // New houses changes are split into ones made through the general search and ones made through the fields
        var isMoreBasicFieldsActive = false
        var isOnObjectSearchActive = false

        // Sent without the suffix, because the suffix itself comes from the new class.
        if (newFilter.objectClass differsFrom oldFilter.objectClass) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CLASS)
        }

        // Plain inequality, and only when the new types list is non-empty, so clearing the types
        // sends nothing.
        if (newFilter.types != oldFilter.types && newFilter.types.isNotEmpty())
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TYPE, suffix)

        // Only SALE and RENT have events; a change to any other action is ignored.
        if (newFilter.action differsFrom oldFilter.action) {
            when (newFilter.action) {
                TenantAction.SALE -> sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUY, suffix)
                TenantAction.RENT -> sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_RENT, suffix)
                else -> {}
            }
        }

        // Only counts under RENT. Another status rule further down covers statuses that lack
        // ACTIVE, and it applies whatever the action is.
        if (newFilter.statuses != oldFilter.statuses && newFilter.statuses.isNotEmpty()) {
            when (newFilter.action) {
                TenantAction.RENT -> sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_RENT_STATUS, suffix)
                else -> {}
            }
        }

        // For NEW_HOUSES the field flag is set whatever the action is, even when neither SALE nor
        // RENT sends an event.
        if (newFilter.dateCreate differsFrom oldFilter.dateCreate) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            when (newFilter.action) {
                TenantAction.SALE -> sendEvent(
                    FilterAnalyticsEvent.OBJECTS_FILTER_BUY_CREATE,
                    suffix
                )
                TenantAction.RENT -> sendEvent(
                    FilterAnalyticsEvent.OBJECTS_FILTER_RENT_CREATE,
                    suffix
                )
                else -> {}
            }
        }

        // Reported only when the id changes to something other than the application city. Example:
        // with application city 1, going from 1 to 5 sends the event, but going from 5 back to 1
        // sends nothing.
        if (newFilter.address.city.id != oldFilter.address.city.id && newFilter.address.city.id != applicationCityInteractor.getCityId()) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CITY, suffix)
        }

        // Under NEW_HOUSES, a price change is credited to the general search when PRICE_FROM is
        // among its changed types, and to the fields otherwise. The event itself is sent for every
        // class.
        if (newFilter.price.from differsFrom oldFilter.price.from) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) {
                if (GeneralSearchItemType.PRICE_FROM in typesChanged) isOnObjectSearchActive = true else isMoreBasicFieldsActive = true
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_PRICE_MIN, suffix)
        }
        if (newFilter.price.to differsFrom oldFilter.price.to) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) {
                if (GeneralSearchItemType.PRICE_TO in typesChanged) isOnObjectSearchActive = true else isMoreBasicFieldsActive = true
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_PRICE_MAX, suffix)
        }

        // Area, kitchen area, floor, floor-count, ready, floor-position, seller-type, discount,
        // installment, room, repair, wall and street changes always count as field changes under
        // NEW_HOUSES.
        if (newFilter.square.from differsFrom oldFilter.square.from) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_MIN, suffix)
        }
        if (newFilter.square.to differsFrom oldFilter.square.to) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_MAX, suffix)
        }

        // Land-area bounds are reported without the suffix.
        if (newFilter.squareLand.from differsFrom oldFilter.squareLand.from) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_LAND_MIN)
        }
        if (newFilter.squareLand.to differsFrom oldFilter.squareLand.to) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SQUARE_LAND_MAX)
        }

        if (newFilter.squareKitchen.from differsFrom oldFilter.squareKitchen.from) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SQR_KIT_MIN, suffix)
        }
        if (newFilter.squareKitchen.to differsFrom oldFilter.squareKitchen.to) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SQR_KIT_MAX, suffix)
        }

        if (newFilter.floorNumber.from differsFrom oldFilter.floorNumber.from) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLOOR_MIN, suffix)
        }
        if (newFilter.floorNumber.to differsFrom oldFilter.floorNumber.to) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLOOR_MAX, suffix)
        }

        if (newFilter.floorsCount.from differsFrom oldFilter.floorsCount.from) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLOORS_MIN, suffix)
        }
        if (newFilter.floorsCount.to differsFrom oldFilter.floorsCount.to) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLOORS_MAX, suffix)
        }

        // Build-year changes never touch the NEW_HOUSES flags.
        if (newFilter.buildYear.from differsFrom oldFilter.buildYear.from) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_YEAR_MIN, suffix)
        }
        if (newFilter.buildYear.to differsFrom oldFilter.buildYear.to) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_YEAR_MAX, suffix)
        }

        if (newFilter.gpCategory differsFrom oldFilter.gpCategory) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_VTOR, suffix)
        }

        if (newFilter.series differsFrom oldFilter.series) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SERIES, suffix)
        }

        // Distance-to-center bounds are reported without the suffix.
        if (newFilter.distanceToCenter.from differsFrom oldFilter.distanceToCenter.from) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TO_CENTER_MIN)
        }
        if (newFilter.distanceToCenter.to differsFrom oldFilter.distanceToCenter.to) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TO_CENTER_MAX)
        }

        if (newFilter.ready differsFrom oldFilter.ready) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ON_DEADLINE, suffix)
        }

        if (newFilter.notFirstFloor differsFrom oldFilter.notFirstFloor) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLR_NOT_1, suffix)
        }
        if (newFilter.notLastFloor differsFrom oldFilter.notLastFloor) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FLR_NOT_LAST, suffix)
        }
        // Sent without the suffix.
        if (newFilter.rentalPeriods differsFrom oldFilter.rentalPeriods) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SHORT_RENT_PERIOD)
        }

        if (newFilter.exchange differsFrom oldFilter.exchange) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_EXCHANGE, suffix)
        }

        if (newFilter.fromBuilder differsFrom oldFilter.fromBuilder) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FROM_BUILDER, suffix)
        }

        if (newFilter.fromShareholder differsFrom oldFilter.fromShareholder) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FROM_INVESTOR, suffix)
        }

        if (newFilter.fromContractor differsFrom oldFilter.fromContractor) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FROM_CONTRACT, suffix)
        }

        if (newFilter.withDiscount differsFrom oldFilter.withDiscount) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_DISCOUNT, suffix)
        }

        if (newFilter.installment differsFrom oldFilter.installment) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_INSTALLMENT, suffix)
        }

        if (newFilter.kitchenLiving differsFrom oldFilter.kitchenLiving) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KG_VTOR, suffix)
        }

        if (newFilter.survey differsFrom oldFilter.survey) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SURVEY, suffix)
        }

        if (newFilter.hasTenant differsFrom oldFilter.hasTenant) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_RENTER_EXISTS, suffix)
        }

        if (newFilter.hasPhotos differsFrom oldFilter.hasPhotos) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HAS_PHOTO, suffix)
        }

        if (newFilter.hasLayouts differsFrom oldFilter.hasLayouts) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HAS_LAYOUTS, suffix)
        }

        // The same event is sent twice, first without and then with the suffix.
        if (newFilter.listCodes differsFrom oldFilter.listCodes) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CODE)
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CODE, suffix)
        }

        // String fields use the string variant of differsFrom, imported as stringDiffersFrom; the
        // other fields use the general one.
        if (newFilter.address.houseNumber.stringDiffersFrom(oldFilter.address.houseNumber)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HOUSE_NUM, suffix)
        }

        if (newFilter.address.building differsFrom oldFilter.address.building) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUILDING, suffix)
        }

        if (newFilter.address.corpus differsFrom oldFilter.address.corpus) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KORPUS, suffix)
        }

        if (newFilter.address.houseChar.stringDiffersFrom(oldFilter.address.houseChar)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LETTER, suffix)
        }

        // Each room-count flag is checked separately, so switching several rooms at once sends
        // several events.
        if (newFilter.roomsCount.one differsFrom oldFilter.roomsCount.one) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_1, suffix)
        }
        if (newFilter.roomsCount.two differsFrom oldFilter.roomsCount.two) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_2, suffix)
        }
        if (newFilter.roomsCount.three differsFrom oldFilter.roomsCount.three) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_3, suffix)
        }
        if (newFilter.roomsCount.four differsFrom oldFilter.roomsCount.four) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ROOMS_CNT_4, suffix)
        }

        if (newFilter.isStudio differsFrom oldFilter.isStudio) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_STUDIO, suffix)
        }

        if (newFilter.filling differsFrom oldFilter.filling) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_FURNITURE, suffix)
        }

        // As with price, a builder change under NEW_HOUSES is credited to the general search only
        // when BUILDER is among its changed types.
        if (newFilter.buildersIds differsFrom oldFilter.buildersIds) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) {
                if (GeneralSearchItemType.BUILDER in typesChanged) isOnObjectSearchActive = true else isMoreBasicFieldsActive = true
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUILDER, suffix)
        }

        // The same split applies to new complexes, keyed by NEWCOMPLEX.
        if (newFilter.newComplexesIds differsFrom oldFilter.newComplexesIds) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) {
                if (GeneralSearchItemType.NEWCOMPLEX in typesChanged) isOnObjectSearchActive = true else isMoreBasicFieldsActive = true
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_JK, suffix)
        }

        if (newFilter.repairs differsFrom oldFilter.repairs) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KEEP, suffix)
        }

        if (newFilter.gas differsFrom oldFilter.gas) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_GAS, suffix)
        }
        if (newFilter.placements differsFrom oldFilter.placements) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_PLACE, suffix)
        }
        if (newFilter.lines differsFrom oldFilter.lines) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LINE, suffix)
        }
        if (newFilter.windows differsFrom oldFilter.windows) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WINDOWS, suffix)
        }
        if (newFilter.walls differsFrom oldFilter.walls) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WALLS, suffix)
        }
        if (newFilter.heating differsFrom oldFilter.heating) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HEATING, suffix)
        }
        if (newFilter.electricity differsFrom oldFilter.electricity) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ELECTRICITY, suffix)
        }
        if (newFilter.waterSupply differsFrom oldFilter.waterSupply) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WATERLINE, suffix)
        }
        if (newFilter.extraBuilding differsFrom oldFilter.extraBuilding) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BUILDINGS_EXTRA, suffix)
        }
        if (newFilter.purpose differsFrom oldFilter.purpose) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LAND_PURPOSE, suffix)
        }

        if (newFilter.address.tracts differsFrom oldFilter.address.tracts) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_TRAKT, suffix)
        }
        // The same split applies to districts, keyed by DISTRICT.
        if (newFilter.address.districts differsFrom oldFilter.address.districts) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) {
                if (GeneralSearchItemType.DISTRICT in typesChanged) isOnObjectSearchActive = true else isMoreBasicFieldsActive = true
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_DISTRICT, suffix)
        }
        if (newFilter.address.streets differsFrom oldFilter.address.streets) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_STREET, suffix)
        }
        if (newFilter.address.landNumber.stringDiffersFrom(oldFilter.address.landNumber)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_LAND_NUMBER, suffix)
        }

        (newFilter.objectsNearWithMe.takeIf { it != oldFilter.objectsNearWithMe } as? ObjectsNearWithMe.Enabled)?.let { enabled ->
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) isMoreBasicFieldsActive = true
            // Sent only when near-me changed to Enabled or its area or radius changed.
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_NEAR)
            // The radius event is sent in addition to the near event only when the radius is not
            // 500f. A change to any non-Enabled value makes the safe cast return null, so nothing
            // is sent.
            if (enabled.radius != 500.toFloat()) sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_NEAR_RADIUS)
        }

        // The same split applies to metro stations, keyed by METRO_STATION.
        if (newFilter.metroStations differsFrom oldFilter.metroStations) {
            if (newFilter.objectClass == ObjectClass.NEW_HOUSES) {
                if (GeneralSearchItemType.METRO_STATION in typesChanged) isOnObjectSearchActive = true else isMoreBasicFieldsActive = true
            }
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_METRO, suffix)
        }

        if (newFilter.hasWaterSupply differsFrom oldFilter.hasWaterSupply) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_WATER, suffix)
        }

        if (newFilter.hasElectricity differsFrom oldFilter.hasElectricity) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_ELECTRICITY, suffix)
        }

        if (newFilter.hasHeating differsFrom oldFilter.hasHeating) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_HEATING, suffix)
        }

        if (newFilter.hasVentilation differsFrom oldFilter.hasVentilation) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_VENTING, suffix)
        }

        if (newFilter.hasCellar differsFrom oldFilter.hasCellar) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_CELLAR, suffix)
        }

        if (newFilter.hasInspectionPit differsFrom oldFilter.hasInspectionPit) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_MANHOLE, suffix)
        }

        if (newFilter.hasSecurity differsFrom oldFilter.hasSecurity) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_SECURITY, suffix)
        }

        if (newFilter.isMyObjects differsFrom oldFilter.isMyObjects) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_IS_MY_OBJECT, suffix)
        }

        // The realtors are compared by id through safe calls, so adding or removing a realtor
        // compares a null with an id.
        if (newFilter.realtor?.id differsFrom oldFilter.realtor?.id) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_REALTOR_CODE, suffix)
        }

        // Uses the string comparison, like the address text fields.
        if (newFilter.cadastralNumber.stringDiffersFrom(oldFilter.cadastralNumber)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_KAD_NUMBER, suffix)
        }

        if (newFilter.balcony differsFrom oldFilter.balcony) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_BALCONY, suffix)
        }

        // Sent when the statuses change and ACTIVE is not among them. Example: a change to an
        // empty set sends this event, while the RENT_STATUS check above skips it because the set
        // is empty.
        if (newFilter.statuses != oldFilter.statuses && !newFilter.statuses.contains(TicketStatus.ACTIVE)) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_STATUS, suffix)
        }

        // A newHouses change sends no event of its own. It only marks the general-search flag, and
        // only when NEWHOUSE is among the changed types; otherwise it leaves both flags alone.
        if (newFilter.newHouses differsFrom oldFilter.newHouses &&
            newFilter.objectClass == ObjectClass.NEW_HOUSES &&
            GeneralSearchItemType.NEWHOUSE in typesChanged
        ) {
            isOnObjectSearchActive = true
        }

        if (newFilter.newComplexApartments differsFrom oldFilter.newComplexApartments) {
            sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APARTMENTS, suffix)
        }

        // A summary is sent only when exactly one source was active. Example: under NEW_HOUSES, a
        // price set through the general search together with a room change sets both flags, so no
        // summary event is sent. When neither flag is set, nothing is sent either.
        val generalSearchEvent = when {
            isOnObjectSearchActive && !isMoreBasicFieldsActive -> GeneralSearchAnalyticsEvent.SHOW_OBJECT_JK_SEARCH
            isMoreBasicFieldsActive && !isOnObjectSearchActive -> GeneralSearchAnalyticsEvent.SHOW_OBJECT_JK_FIELDS
            else -> null
        }
        generalSearchEvent?.let { sendEvent(it) }
    }

    /**
     * Counts the true entries of a fixed list of criteria built from the current filter. Each
     * entry counts at most once. The room counts and the studio flag share one entry, and the
     * status entry is true whenever ACTIVE is missing, even for an empty set. Example: a filter
     * with types set, a lower price bound and hasPhotos, with ACTIVE in its statuses and
     * everything else empty or false, gives 3.
     */
    override fun filledFilterFieldsCount(): Int {
        val filter = get()

        fun SpaceSearchFilter.observableValues(): List<Boolean> = listOf(
            filter.types.isNotEmpty(),
            filter.address.city != getDefaultCity(),
            filter.price.oneValueOfRangeIsNotNull(),
            filter.squareLand.oneValueOfRangeIsNotNull(),
            filter.distanceToCenter.oneValueOfRangeIsNotNull(),
        )

        // The city entry is true when the filter's city is not equal to getDefaultCity(), and
        // every range entry is true when at least one of its bounds is set.
        fun SpaceSearchFilter.allValues(): List<Boolean> = listOf(
            filter.types.isNotEmpty(),
            filter.address.city != getDefaultCity(),
            filter.price.oneValueOfRangeIsNotNull(),
            filter.squareLand.oneValueOfRangeIsNotNull(),
            filter.distanceToCenter.oneValueOfRangeIsNotNull(),
            filter.square.oneValueOfRangeIsNotNull(),
            filter.squareKitchen.oneValueOfRangeIsNotNull(),
            filter.floorNumber.oneValueOfRangeIsNotNull(),
            filter.floorsCount.oneValueOfRangeIsNotNull(),
            filter.buildYear.oneValueOfRangeIsNotNull(),
            filter.ready,
            filter.notLastFloor,
            filter.notFirstFloor,
            filter.exchange,
            filter.fromBuilder,
            filter.fromShareholder,
            filter.fromContractor,
            filter.withDiscount,
            filter.installment,
            filter.kitchenLiving,
            filter.survey.isNotEmpty(),
            filter.hasTenant,
            filter.hasPhotos,
            filter.hasLayouts,
            filter.polygon.isNullOrEmpty().not(),
            filter.listCodes.isNotEmpty(),
            filter.cadastralNumber != null,
            filter.address.houseNumber != null,
            filter.address.building != null,
            filter.address.corpus != null,
            filter.address.houseChar.isNullOrBlank().not(),
            filter.address.landNumber.isNullOrBlank().not(),
            filter.roomsCount.any() || filter.isStudio,
            filter.filling.isNotEmpty(),
            filter.newComplexesIds.isNotEmpty(),
            filter.repairs.isNotEmpty(),
            filter.gas.isNotEmpty(),
            filter.gpCategory != null,
            filter.series.isNotEmpty(),
            filter.placements.isNotEmpty(),
            filter.lines.isNotEmpty(),
            filter.walls.isNotEmpty(),
            filter.windows.isNotEmpty(),
            filter.heating.isNotEmpty(),
            filter.electricity.isNotEmpty(),
            filter.waterSupply.isNotEmpty(),
            filter.extraBuilding.isNotEmpty(),
            filter.purpose.isNotEmpty(),
            filter.address.tracts.isNotEmpty(),
            filter.address.districts.isNotEmpty(),
            filter.address.streets.isNotEmpty(),
            filter.objectsNearWithMe != ObjectsNearWithMe.Disabled,
            filter.metroStations.isNotEmpty(),
            filter.isMyObjects,
            !filter.statuses.contains(TicketStatus.ACTIVE),
            filter.realtor != null,
            filter.dateCreate.oneValueOfRangeIsNotNull(),
            filter.hasWaterSupply,
            filter.hasElectricity,
            filter.hasHeating,
            filter.hasVentilation,
            filter.hasCellar,
            filter.hasInspectionPit,
            filter.hasSecurity,
            filter.balcony.isNotEmpty(),
        )

        // The fold adds one for each true entry, starting from 0.
        fun SpaceSearchFilter.allAmount(): Int {
            return allValues()
                .fold(0) { acc, next -> if (next) acc + 1 else acc }
        }

        filter.observableValues()

        return filter.allAmount()
    }

    /**
     * Uses the same city resolution and class routing as getCount, but returns the repository's
     * coordinate list as it is.
     */
    override fun getObjectsCoordinates(filter: SpaceSearchFilter): Single<List<ObjectCoordinates>> {
        return relatedCitiesInteractor
            .getById(filter.address.city.id)
            .flatMap { city ->
                val objectsFilter = filter
                    .toTicketObjectsFilter(filter.address.city.copy(id = city.id), profileInteractor)
                when (filter.objectClass) {
                    ObjectClass.NEW_HOUSES -> newComplexRepository.coordinates(objectsFilter)
                    else -> {
                        objectsRepository.coordinates(objectsFilter)
                    }
                }
            }
    }

    /**
     * Always queries the objects repository, whatever the object class is. Single.defer delays
     * building the ticket filter and the repository call until the inner Single is subscribed,
     * which happens after the city has been resolved. page and pageSize are passed to
     * PaginationParams.create unchanged.
     */
    override fun getEstates(
        page: Int,
        pageSize: Int,
        sortOption: SortingOptions,
        filter: SpaceSearchFilter,
        estateShortView: Boolean
    ): Single<List<TicketObject>> {
        return relatedCitiesInteractor
            .getById(filter.address.city.id)
            .flatMap { city ->
                Single.defer {
                    objectsRepository.get(
                        filter.toTicketObjectsFilter(filter.address.city.copy(id = city.id), profileInteractor),
                        PaginationParams.create(page, pageSize),
                        sortOption.orders,
                    )
                }
            }
    }

    /**
     * Looks objects up by their codes alone through TicketObjectsFilter.Codes, with no city
     * lookup. When options is null, no sort orders are sent.
     */
    override fun getEstates(
        page: Int,
        pageSize: Int,
        ids: List<Long>,
        filter: SpaceSearchFilter,
        options: SortingOptions?,
        estateShortView: Boolean
    ): Single<List<TicketObject>> {
        return objectsRepository.get(
            TicketObjectsFilter.Codes(ids),
            PaginationParams.create(page, pageSize),
            options?.orders ?: emptyList(),
        )
    }


    /**
     * A non-empty ids list replaces the filter's newComplexesIds on a copy; an empty list keeps
     * the filter's own ids. Example: an empty ids list with filter ids 7 and 9 requests complexes
     * 7 and 9.
     */
    override fun getNewComplexes(
        page: Int,
        pageSize: Int,
        ids: List<Long>,
        filter: SpaceSearchFilter,
        options: SortingOptions?
    ): Single<List<NewComplex>> {
        return relatedCitiesInteractor
            .getById(filter.address.city.id)
            .flatMap { city ->
                val filterCity = filter.address.city.copy(id = city.id)
                newComplexRepository.get(
                    filter
                        .copy(newComplexesIds = ids.takeIf { it.isNotEmpty() } ?: filter.newComplexesIds)
                        .toTicketObjectsFilter(filterCity, profileInteractor),
                    PaginationParams.create(page, pageSize),
                    options?.orders?.toList() ?: emptyList(),
                )
            }
    }

    override fun getCottageVillages(
        page: Int,
        pageSize: Int,
        sortOption: SortingOptions,
        filter: SpaceSearchFilter
    ): Single<List<CottageVillage>> {
        return Single.just(listOf())
    }

    override fun getCottageVillages(
        page: Int,
        pageSize: Int,
        ids: List<Long>,
        filter: SpaceSearchFilter,
        options: SortingOptions?
    ): Single<List<CottageVillage>> {
        return Single.just(listOf())
    }

    companion object {
        /**
         * newSearch writes to this key and initialSearchFilter reads from it, so renaming it makes
         * saved filters unreadable and sends every user to the fallback filter.
         */
        private const val SEARCH_FILTER_KEY_SPACE = "SEARCH_FILTER_KEY_SPACE"
    }
}
