/*
 * Holds every criterion of a space search as one immutable value and turns it into the request
 * filter for ticket objects. toTicketObjectsFilter picks one request shape. Explicit codes come
 * first, then a cadastral number, then one shape per object class. Any other class falls back to a
 * bare flat filter that carries only the address. Private helpers convert ranges to the numeric
 * types each request expects, choose the search area and collect media types, and the extension
 * getObjectType maps the filter to an estate object type.
 */
package com.veltario.filter.space

import com.core.models.data.coordinates.LatLng
import com.core.models.data.deadline.Deadline
import com.core.models.data.estate.ObjectType as EstateObjectType
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.data.objectsnearwithme.ObjectsNearWithMeJsonAdapter
import com.core.models.data.specialist.ShortContact
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.models.space.enums.objects.MediaType
import com.core.models.space.enums.objects.toOperationType
import com.core.models.space.mnemonics.objects.CottagesBuilding
import com.core.models.space.mnemonics.objects.Electricity
import com.core.models.space.mnemonics.objects.GPCategory
import com.core.models.space.mnemonics.objects.Gas
import com.core.models.space.mnemonics.objects.Heating
import com.core.models.space.mnemonics.objects.LevelsCount
import com.core.models.space.mnemonics.objects.Line
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.objects.ObjectWindows
import com.core.models.space.mnemonics.objects.Placement
import com.core.models.space.mnemonics.objects.Purpose
import com.core.models.space.mnemonics.objects.RentalPeriod
import com.core.models.space.mnemonics.objects.Repair
import com.core.models.space.mnemonics.objects.Sewerage
import com.core.models.space.mnemonics.objects.Staffing
import com.core.models.space.mnemonics.objects.StudioType
import com.core.models.space.mnemonics.objects.Survey
import com.core.models.space.mnemonics.objects.WaterSupply
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.dorroro.profile.core.data.CommonProfile
import com.dorroro.profile.core.space.ProfileInteractor
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * Every property except address has a default, so a filter can be built from an address alone, and
 * every range starts as Range(null, null). All properties are val, so a changed filter is made
 * with copy.
 */
data class SpaceSearchFilter(
    val address: Address,
    val `class`: ObjectClass = ObjectClass.FLATS,
    val types: List<ObjectType> = listOf(),
    val statuses: List<TicketStatus> = listOf(TicketStatus.ACTIVE),
    val action: TenantAction = TenantAction.SALE,
    val isCottageVillage: Boolean = false,
    val roomsCount: RoomsCount = RoomsCount(),
    val levels: List<LevelsCount> = listOf(),
    val price: Range<Long> = Range(null, null),
    val square: Range<Long> = Range(null, null),
    val squareKitchen: Range<Long> = Range(null, null),
    val floorNumber: Range<Long> = Range(null, null),
    val floorsCount: Range<Long> = Range(null, null),
    val notLastFloor: Boolean = false,
    val notFirstFloor: Boolean = false,
    val listCodes: List<Long> = listOf(),
    val realtor: ShortContact? = null,
    val isStudio: Boolean = false,
    val kitchenLiving: Boolean = false,
    val buildYear: Range<Long> = Range(null, null),
    val windows: List<ObjectWindows> = listOf(),
    val rentalPeriods: List<RentalPeriod> = listOf(),
    val exchange: Boolean = false,
    val ready: Boolean = false,
    val installment: Boolean = false,
    val fromBuilder: Boolean = false,
    val fromContractor: Boolean = false,
    val fromShareholder: Boolean = false,
    val withDiscount: Boolean = false,
    val balcony: List<Any> = listOf(),
    val squareLand: Range<Long> = Range(null, null),
    val distanceToCenter: Range<Long> = Range(null, null),
    val heating: List<Heating> = listOf(),
    val electricity: List<Electricity> = listOf(),
    val waterSupply: List<WaterSupply> = listOf(),
    val walls: List<Long> = listOf(),
    val sewerage: List<Sewerage> = listOf(),
    val extraBuilding: List<CottagesBuilding> = listOf(),
    val survey: List<Survey> = listOf(),
    val purpose: List<Purpose> = listOf(),
    val placements: List<Placement> = listOf(),
    val lines: List<Line> = listOf(),
    private val escrow: Boolean = false,
    val hasWaterSupply: Boolean = false,
    val hasElectricity: Boolean = false,
    val hasHeating: Boolean = false,
    val hasVentilation: Boolean = false,
    val hasCellar: Boolean = false,
    val hasInspectionPit: Boolean = false,
    val hasSecurity: Boolean = false,
    val hasPhotos: Boolean = false,
    val hasLayouts: Boolean = false,
    val polygon: List<LatLng>? = null,
    val repairs: List<Repair> = listOf(),
    val isMyObjects: Boolean = false,
    val filling: List<Staffing> = listOf(),
    val gpCategory: GPCategory? = null,
    val dateCreate: Range<Date> = Range(null, null),
    val gas: List<Gas> = listOf(),
    val cadastralNumber: String? = null,
    val dateEnd: Range<Date> = Range(null, null),
    @JsonAdapter(ObjectsNearWithMeJsonAdapter::class)
    val objectsNearWithMe: ObjectsNearWithMe = ObjectsNearWithMe.Disabled,
    val newComplexApartments: List<ObjectType> = listOf(),
    val deadlines: List<Deadline> = listOf(),
    val newComplexesIds: List<Long> = listOf(),
    val buildersIds: List<Long> = listOf(),
    val series: List<Long> = listOf(),
    val metroStations: List<Long> = listOf(),
    val hasTenant: Boolean = false,
    val newHouses: List<Long> = listOf(),
    val generalSearch: String? = null
) {
    /** The object class under the names its readers use. */
    val objectClass: ObjectClass get() = `class`
    // Returns the same value as `class` and objectClass; getObjectType reads the class through
    // this accessor.
    val class_2: ObjectClass get() = `class`
    // Also returns `class` unchanged.
    val class_: ObjectClass get() = `class`

    // spaceCity goes into the address that is sent. profileInteractor is read only when
    // isMyObjects is set, and then its cached profile is used.
    fun toTicketObjectsFilter(
        spaceCity: City,
        profileInteractor: ProfileInteractor<CommonProfile>
    ): TicketObjectsFilter {
        // The request always carries the result of address.copy with spaceCity as its first
        // argument, never the filter's own address object.
        val addressToSend = address.copy(spaceCity)
        // Specialist ids: isMyObjects wins and yields the cached profile's id, otherwise the
        // realtor's id is used, and with neither the list is null.
        val nmFirmList = if (isMyObjects)
            listOf(profileInteractor.getFromCache().id)
        else realtor
            ?.let { listOf(it.id) }

        // Branch order sets precedence. A filter with listCodes [5] and class COTTAGES yields
        // Codes([5]) and drops every other criterion. A cadastral number is used only when
        // listCodes is empty.
        return when {
            listCodes.isNotEmpty() -> TicketObjectsFilter.Codes(ids = listCodes)
            // isNullOrEmpty lets cadastralNumber be smart-cast to a non-null String in this
            // branch. Only emptiness is checked, so a string of spaces still takes this branch.
            !cadastralNumber.isNullOrEmpty() -> TicketObjectsFilter.CadastralNumber(value = cadastralNumber)
            // Flat request. Boolean options become true or null, so notFirstFloor=false sends null
            // and true sends true. square and squareKitchen go as Float ranges and the floor
            // ranges as Int ranges. buildYear is sent as deadlineYear.
            `class` == ObjectClass.FLATS -> TicketObjectsFilter.Flat(
                address = addressToSend,
                ticketStatus = statuses,
                mediaType = getMediaTypes(),
                types = types,
                specialistsIds = nmFirmList,
                numRooms = roomsCount,
                studioTypes = mutableListOf<StudioType>().apply {
                    // kitchenLiving is added before studio, so with both set the list is
                    // [KITCHEN_LIVING, STUDIO]; with neither it is empty.
                    if (kitchenLiving) add(StudioType.KITCHEN_LIVING)
                    if (isStudio) add(StudioType.STUDIO)
                },
                price = price,
                area = toFloat(square),
                levels = levels,
                areaKitchen = toFloat(squareKitchen),
                floor = toInt(floorNumber),
                floors = toInt(floorsCount),
                notFirstFloor = if (notFirstFloor) true else null,
                notLastFloor = if (notLastFloor) true else null,
                exchange = if (exchange) true else null,
                windows = windows,
                rentalPeriods = rentalPeriods,
                deadlineYear = buildYear,
                operationType = action.toOperationType(),
                balcony = balcony,
                polygon = getActualPolygon(),
                series = series,
                repairs = repairs,
                staffing = filling,
                gpCategory = gpCategory,
                dateCreate = dateCreate,
                dateEnd = dateEnd,
                metroStations = metroStations,
                walls = walls,
                newComplexesIds = newComplexesIds
            )
            // Cottage request: it carries no room or floor criteria, and its utilities go as
            // lists, unlike the true-or-null flags of the garage request.
            `class` == ObjectClass.COTTAGES -> TicketObjectsFilter.Cottages(
                address = addressToSend,
                ticketStatus = statuses,
                mediaType = getMediaTypes(),
                types = types,
                specialistsIds = nmFirmList,
                price = price,
                area = toFloat(square),
                squareLand = squareLand,
                distanceToCenter = distanceToCenter,
                heating = heating,
                electricity = electricity,
                waterSupply = waterSupply,
                sewerage = sewerage,
                buildings = extraBuilding,
                survey = survey,
                purpose = purpose,
                rentalPeriods = rentalPeriods,
                gas = gas,
                operationType = action.toOperationType(),
                polygon = getActualPolygon(),
                repairs = repairs,
                dateCreate = dateCreate,
                dateEnd = dateEnd,
                deadlineYear = buildYear,
                walls = walls
            )
            // Office request: hasTenant is passed as the raw Boolean, so false is sent as false,
            // unlike the true-or-null mapping used for the other flags.
            `class` == ObjectClass.OFFICES -> TicketObjectsFilter.Offices(
                address = addressToSend,
                ticketStatus = statuses,
                mediaType = getMediaTypes(),
                types = types,
                specialistsIds = nmFirmList,
                price = price,
                area = toFloat(square),
                floor = toInt(floorNumber),
                floors = toInt(floorsCount),
                placements = placements,
                lines = lines,
                operationType = action.toOperationType(),
                polygon = getActualPolygon(),
                dateCreate = dateCreate,
                dateEnd = dateEnd,
                deadlineYear = buildYear,
                hasTenant = hasTenant,
                walls = walls
            )
            // Garage request: each has* flag maps to true or null, and floorsCount is the only
            // floor criterion used; no type, repair or wall lists beyond types are sent.
            `class` == ObjectClass.GARAGES -> TicketObjectsFilter.Garages(
                address = addressToSend,
                ticketStatus = statuses,
                mediaType = getMediaTypes(),
                types = types,
                specialistsIds = nmFirmList,
                price = price,
                area = toFloat(square),
                operationType = action.toOperationType(),
                waterSupply = if (
                    hasWaterSupply
                ) true else null,
                electricity = if (
                    hasElectricity
                ) true else null,
                heating = if (
                    hasHeating
                ) true else null,
                ventilation = if (
                    hasVentilation
                ) true else null,
                cellar = if (
                    hasCellar
                ) true else null,
                inspectionPit = if (
                    hasInspectionPit
                ) true else null,
                hourSecurity = if (
                    hasSecurity
                ) true else null,
                floors = toInt(floorsCount),
                polygon = getActualPolygon(),
                dateCreate = dateCreate,
                dateEnd = dateEnd
            )
            // Arguments are positional, so their order must match the NewHouses constructor
            // exactly. Swapping two of the same type, such as the two Float ranges or two of the
            // Boolean? flags, would still compile. deadlines becomes null when empty, and isStudio
            // is passed as the raw Boolean.
            `class` == ObjectClass.NEW_HOUSES -> TicketObjectsFilter.NewHouses(
                newComplexesIds,
                price,
                nmFirmList,
                statuses,
                getMediaTypes(),
                dateEnd,
                addressToSend,
                newComplexApartments,
                roomsCount,
                isStudio,
                toFloat(square),
                action.toOperationType(),
                toFloat(squareKitchen),
                toInt(floorNumber),
                toInt(floorsCount),
                if (notFirstFloor) true else null,
                if (notLastFloor) true else null,
                if (ready) true else null,
                if (installment) true else null,
                if (fromBuilder) true else null,
                if (fromContractor) true else null,
                if (fromShareholder) true else null,
                if (withDiscount) true else null,
                repairs,
                deadlines.takeIf(List<Deadline>::isNotEmpty),
                getActualPolygon(),
                buildersIds,
                newHouses
            )
            else -> TicketObjectsFilter.Flat(address = addressToSend)
        }
    }

    // Converts both bounds to Float and keeps a missing bound null, so Range(10, null) becomes
    // Range(10.0f, null).
    private fun toFloat(
        range: Range<Long>
    ) = Range(range.from?.toFloat(), range.to?.toFloat())

    // Converts both bounds to Int and keeps nulls. Long.toInt keeps only the low 32 bits, so a
    // bound above Int.MAX_VALUE turns into a different number.
    private fun toInt(
        range: Range<Long>
    ) = Range(range.from?.toInt(), range.to?.toInt())

    // Area around the user when enabled, otherwise the drawn polygon if it has points
    private fun getActualPolygon(): List<LatLng>? = when (objectsNearWithMe) {
        is ObjectsNearWithMe.Enabled -> objectsNearWithMe.buildArea()
        is ObjectsNearWithMe.Disabled -> polygon
            ?.takeIf(List<LatLng>::isNotEmpty)
        is ObjectsNearWithMe.Loading -> null
    }

    // Photo comes before layout in the list. With neither flag set the result is an empty list,
    // not null.
    private fun getMediaTypes() = mutableListOf<MediaType>().apply {
        if (hasPhotos) add(MediaType.PHOTO)
        if (hasLayouts) add(MediaType.LAYOUT)
    }
}

/**
 * isCottageVillage is checked first and overrides the class, so a NEW_HOUSES filter with
 * isCottageVillage true yields CottageVillage. Otherwise NEW_HOUSES gives NewComplexFlat and every
 * other class gives Estate. isRent is passed through unchanged and is not derived from action.
 */
fun SpaceSearchFilter.getObjectType(isRent: Boolean = false): EstateObjectType = when {
    isCottageVillage -> EstateObjectType.CottageVillage(isRent)
    else -> when (class_2) {
        ObjectClass.NEW_HOUSES -> EstateObjectType.NewComplexFlat(isRent)
        else -> EstateObjectType.Estate(isRent)
    }
}
