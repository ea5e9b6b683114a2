/*
 * Turns a ticket-object search filter into a request body that Gson serializes, with each property
 * written under the dotted key from its @SerializedName. The only way to build one is the
 * companion's create. It matches the filter variant in an exhaustive when and fills just the
 * properties that variant supports, leaving every other property at its null default. Two private
 * helpers read the same Address and split its building details between the house number string and
 * the block. Filter values pass through toRequest-style extensions, and several empty selections
 * are turned into null before they are stored.
 */
package com.core.models.space.data.objects.filter

import com.core.models.data.deadline.DeadlineFilterData
import com.core.models.data.filter.Address
import com.core.models.data.filter.convertToString
import com.core.models.data.filter.toDateListRequest
import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.space.data.address.AddressRequest
import com.core.models.space.data.common.RangeRequest
import com.core.models.space.data.common.toRequest
import com.core.models.space.data.filter.toDirectionRequest
import com.core.models.space.data.filter.toDistrictRequest
import com.core.models.space.data.filter.toStreetRequest
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.models.space.mnemonics.SpaceMnemonic
import com.core.models.space.mnemonics.toRequest
import com.core.models.space.mnemonics.toRequestWithMinValue
import com.core.models.space.mnemonics.objects.CalculationMethods
import com.core.models.space.mnemonics.objects.LevelsCount
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.models.space.mnemonics.objects.OwnerType
import com.core.models.space.mnemonics.objects.hasStudio
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The constructor is private and every property is private with a null default, so instances come
 * only from create and their values are read back only through serialization. Keys are grouped by
 * prefix: objects, entrances, flats, cottages, offices, garages, generalPlans, housingComplexes
 * and others. A prefix is not tied to one branch: NewHouses also fills flats keys such as
 * flats.area and flats.numRooms.
 */
class TicketObjectsFilterRequest private constructor(
    @SerializedName("objects.id")
    private val objectIds: List<Long>? = null,
    @SerializedName("objects.class")
    private val objectClass: List<Long>? = null,
    @SerializedName("objects.type")
    private val objectTypes: List<Long>? = null,
    @SerializedName("objects.createdAt")
    private val objectsCreatedAt: RangeRequest<String>? = null,
    @SerializedName("objects.cadastr")
    private val cadastralNumber: String? = null,
    @SerializedName("entrances.numFloors")
    private val flatNumFloors: RangeRequest<Int>? = null,
    @SerializedName("entrances.series")
    private val seriesIds: List<Long>? = null,
    @SerializedName("entrances.wall")
    private val wallFlats: List<Long>? = null,
    @SerializedName("prices.price")
    private val price: RangeRequest<Long>? = null,
    @SerializedName("ticketObjects.exchange")
    private val exchange: Boolean? = null,
    @SerializedName("ticketObjects.rentalPeriod")
    private val rentalPeriod: List<Long>? = null,
    @SerializedName("tickets.id")
    private val ticketIds: List<Long>? = null,
    @SerializedName("tickets.realtor")
    private val specialistsIds: List<Long>? = null,
    @SerializedName("tickets.typeId")
    private val ticketTypeId: Long? = null,
    @SerializedName("tickets.status")
    private val ticketStatuses: List<Long>? = null,
    @SerializedName("tickets.endDate")
    private val ticketsEndDate: List<String>? = null,
    @SerializedName("flats.numRooms")
    private val numRooms: List<Any>? = null,
    @SerializedName("flats.area")
    private val flatArea: RangeRequest<Float>? = null,
    @SerializedName("flats.areaKitchen")
    private val flatAreaKitchen: RangeRequest<Float>? = null,
    @SerializedName("flats.floor")
    private val flatFloor: RangeRequest<Int>? = null,
    @SerializedName("flats.notFirstFloor")
    private val flatsNotFirstFloor: Boolean? = null,
    @SerializedName("flats.notLastFloor")
    private val flatsNotLastFloor: Boolean? = null,
    @SerializedName("flats.windows")
    private val flatWindows: List<Long>? = null,
    @SerializedName("flats.balcon")
    private val flatBalcony: List<Long>? = null,
    @SerializedName("flats.staffing")
    private val flatStaffing: List<Long>? = null,
    @SerializedName("flats.levels")
    private val flatsLevels: List<Any>? = null,
    @SerializedName("flats.keep")
    private val flatsKeep: List<Long>? = null,
    @SerializedName("flats.share")
    private val isShareholder: Boolean? = null,
    @SerializedName("cottages.areaLand")
    private val cottagesAreaLand: RangeRequest<Long>? = null,
    @SerializedName("cottages.areaHouse")
    private val cottagesAreaHouse: RangeRequest<Float>? = null,
    @SerializedName("cottages.distanceToCenter")
    private val cottagesDistanceToCenter: RangeRequest<Long>? = null,
    @SerializedName("cottages.heating")
    private val cottagesHeating: List<Long>? = null,
    @SerializedName("cottages.electricity")
    private val cottagesElectricity: List<Long>? = null,
    @SerializedName("cottages.waterSupply")
    private val cottagesWaterSupply: List<Long>? = null,
    @SerializedName("cottages.sewerType")
    private val cottagesSewerage: List<Long>? = null,
    @SerializedName("cottages.buildings")
    private val cottagesBuildings: List<Long>? = null,
    @SerializedName("cottages.survey")
    private val cottagesSurvey: List<Long>? = null,
    @SerializedName("cottages.purpose")
    private val cottagesPurpose: List<Long>? = null,
    @SerializedName("cottages.keep")
    private val cottagesKeep: List<Long>? = null,
    @SerializedName("cottages.deadlineYear")
    private val cottagesDeadlineYear: RangeRequest<Long>? = null,
    @SerializedName("cottages.gas")
    private val cottagesGas: List<Long>? = null,
    @SerializedName("offices.area")
    private val officesArea: RangeRequest<Float>? = null,
    @SerializedName("offices.floor")
    private val officesFloor: RangeRequest<Int>? = null,
    @SerializedName("offices.numFloors")
    private val officesNumFloors: RangeRequest<Int>? = null,
    @SerializedName("offices.line")
    private val officesLine: List<Long>? = null,
    @SerializedName("offices.location")
    private val officesLocation: List<Long>? = null,
    @SerializedName("garages.area")
    private val garagesArea: RangeRequest<Float>? = null,
    @SerializedName("garages.waterSupply")
    private val garagesWaterSupply: Boolean? = null,
    @SerializedName("garages.electricity")
    private val garagesElectricity: Boolean? = null,
    @SerializedName("garages.heating")
    private val garagesHeating: Boolean? = null,
    @SerializedName("garages.ventilation")
    private val garagesVentilation: Boolean? = null,
    @SerializedName("garages.cellar")
    private val garagesCellar: Boolean? = null,
    @SerializedName("garages.inspectionPit")
    private val garagesInspectionPit: Boolean? = null,
    @SerializedName("garages.hourSecurity")
    private val garagesHourSecurity: Boolean? = null,
    @SerializedName("garages.numFloors")
    private val garagesNumFloors: RangeRequest<Int>? = null,
    @SerializedName("addressesData.addresses")
    private val address: AddressRequest? = null,
    @SerializedName("geometry.polygon")
    private val polygon: List<List<Float>>? = null,
    @SerializedName("media.category")
    private val mediaType: List<Int>? = null,
    @SerializedName("generalPlans.category")
    private val gpCategory: Int? = null,
    @SerializedName("generalPlans.deadlineYear")
    private val gpDeadlineYear: RangeRequest<Long>? = null,
    @SerializedName("generalPlans.genPlanLeased")
    private val genPlanLeased: Boolean? = null,
    @SerializedName("prices.onlySale")
    private val onlySale: Boolean? = null,
    @SerializedName("generalPlans.deadline")
    private val deadline: List<DeadlineFilterData>? = null,
    @SerializedName("objects.newBuildingOwnerType")
    private val newBuildingOwnerType: List<Long>? = null,
    @SerializedName("generalPlans.calculationMethods")
    private val calculationMethods: List<Long>? = null,
    @SerializedName("housingComplexes.id")
    private val newComplexIds: List<Long>? = null,
    @SerializedName("housingComplexes.developer")
    private val buildersIds: List<Long>? = null,
    @SerializedName("generalPlans.metroStations")
    private val metroStations: List<Long>? = null,
    @SerializedName("generalPlans.id")
    private val generalPlansIds: List<Long>? = null,
    @SerializedName("ticketObjects.tenantPresence")
    private val hasTenant: Boolean? = null,
    @SerializedName("cottages.wall")
    private val wallCottages: List<Long>? = null,
    @SerializedName("offices.wall")
    private val wallOffices: List<Long>? = null,
) : SpaceRequestBody() {
    // Holds the address helpers and the factory. Nothing here keeps state between calls, so the
    // result of create depends only on its argument and on the default locale used in
    // getHouseNumber.
    companion object {
        // House number, lowercased house letter and corpus (only when a building is set), or null if blank
        private fun getHouseNumber(address: Address): String? =
            mutableListOf<String>().apply {
                // Parts are concatenated with no separator, and the house number comes first as
                // given. A null part is skipped rather than written out.
                address.houseNumber?.let(::add)
                // The letter is lowercased with the device's default locale, so the result can
                // vary between locales. For house number "12" and letter "B" the string so far is
                // "12b".
                address.houseChar?.let { add(it.lowercase(Locale.getDefault())) }
                // Corpus is appended as the letter к followed by its toInt() value, and only when
                // building is non-null. With number "12", letter "B", a building set and corpus 2,
                // the string becomes "12bк2". Without a building, corpus is left to getBlock
                // instead. If every part is null or blank, the joined string is blank and the
                // function returns null.
                address.building?.let { address.corpus?.let { add("к${it.toInt()}") } }
            }.joinToString("").ifBlank { null }

        /**
         * Picks the block value: the building when it is set, otherwise the corpus, and null when
         * both are absent. This mirrors getHouseNumber, so corpus is sent once in either case:
         * inside the house number when a building exists, or as the block when it does not.
         */
        private fun getBlock(address: Address) =
            if (address.building == null) address.corpus?.toString() else address.building.toString()

        /**
         * The when is the returned expression and has no else branch, so the compiler requires a
         * branch for every TicketObjectsFilter subtype, and adding a subtype forces a new branch
         * here. Each branch calls the private constructor with named arguments, so argument order
         * does not matter and any parameter not named stays null.
         */
        fun create(filterTicketObject: TicketObjectsFilter): TicketObjectsFilterRequest {
            // The Flat, Cottages, Offices and Garages branches share a pattern. Each sets ticket
            // ids, price, specialists and a one-element objectClass list holding that branch's
            // ObjectClass id. Each also builds an address whose city is read without a null check,
            // so these filters must carry a city. In all four, statuses come from getStatus, the
            // creation date range is converted to strings before toRequest, and the end date
            // becomes a date list.
            return when (filterTicketObject) {
                is TicketObjectsFilter.Flat -> {
                    // Flat branch. The studio flag passed to numRooms comes from
                    // studioTypes.hasStudio() and is null when studioTypes is null. Balcony
                    // entries that are not SpaceMnemonic are dropped by filterIsInstance before
                    // conversion, and levels use the minimum-value conversion with
                    // LevelsCount.FOUR. The general plan category id is narrowed to Int, and
                    // repairs go to flats.keep. Media types become their ids, and an empty
                    // selection is sent as null rather than as an empty list.
                    TicketObjectsFilterRequest(
                        ticketIds = filterTicketObject.ids,
                        price = filterTicketObject.price.toRequest(),
                        specialistsIds = filterTicketObject.specialistsIds,
                        objectClass = listOf(ObjectClass.FLATS.id),

                        flatNumFloors = filterTicketObject.floors.toRequest(),
                        seriesIds = filterTicketObject.series.takeIfNotEmpty(),
                        wallFlats = filterTicketObject.walls.takeIfNotEmpty(),
                        ticketTypeId = filterTicketObject.operationType?.id,
                        objectTypes = filterTicketObject.types?.toRequest(),
                        numRooms = filterTicketObject.numRooms?.toRequest(filterTicketObject.studioTypes?.hasStudio()),
                        flatArea = filterTicketObject.area.toRequest(),
                        flatAreaKitchen = filterTicketObject.areaKitchen.toRequest(),
                        flatFloor = filterTicketObject.floor.toRequest(),
                        flatsLevels = filterTicketObject.levels.toRequestWithMinValue(LevelsCount.FOUR),
                        flatsNotFirstFloor = filterTicketObject.notFirstFloor,
                        flatsNotLastFloor = filterTicketObject.notLastFloor,
                        flatWindows = filterTicketObject.windows?.toRequest(),
                        flatStaffing = filterTicketObject.staffing?.toRequest(),
                        flatBalcony = filterTicketObject.balcony?.filterIsInstance<SpaceMnemonic>()?.toRequest(),
                        exchange = filterTicketObject.exchange,
                        mediaType = filterTicketObject.mediaType?.map { it.id }?.ifEmpty { null },
                        address = AddressRequest(
                            citiesIds = listOf(filterTicketObject.address.city.id),
                            houseNumber = getHouseNumber(filterTicketObject.address),
                            block = getBlock(filterTicketObject.address),
                            streetsIds = filterTicketObject.address.streets.toStreetRequest(),
                            districtIds = filterTicketObject.address.districts.toDistrictRequest(),
                        ),
                        polygon = filterTicketObject.polygon?.toRequest(),
                        ticketStatuses = filterTicketObject.getStatus(),
                        objectsCreatedAt = filterTicketObject.dateCreate.convertToString()
                            .toRequest(),
                        ticketsEndDate = filterTicketObject.dateEnd.toDateListRequest(),
                        gpDeadlineYear = filterTicketObject.deadlineYear.toRequest(),
                        gpCategory = filterTicketObject.gpCategory?.id?.toInt(),
                        flatsKeep = filterTicketObject.repairs?.toRequest(),
                        rentalPeriod = filterTicketObject.rentalPeriods?.toRequest(),
                        metroStations = filterTicketObject.metroStations.takeIfNotEmpty(),
                        newComplexIds = filterTicketObject.newComplexesIds.takeIfNotEmpty(),
                    )
                }
                is TicketObjectsFilter.Cottages -> {
                    // Cottages are the only variant that sends address directions. Their deadline
                    // year goes to cottages.deadlineYear, while flats and offices send theirs
                    // under generalPlans.deadlineYear. Repairs use the cottages.keep key here.
                    TicketObjectsFilterRequest(
                        ticketIds = filterTicketObject.ids,
                        price = filterTicketObject.price.toRequest(),
                        specialistsIds = filterTicketObject.specialistsIds,
                        objectClass = listOf(ObjectClass.COTTAGES.id),

                        objectTypes = filterTicketObject.types?.toRequest(),
                        cottagesAreaLand = filterTicketObject.squareLand.toRequest(),
                        cottagesAreaHouse = filterTicketObject.area.toRequest(),
                        cottagesDistanceToCenter = filterTicketObject.distanceToCenter.toRequest(),
                        cottagesHeating = filterTicketObject.heating?.toRequest(),
                        cottagesElectricity = filterTicketObject.electricity?.toRequest(),
                        cottagesWaterSupply = filterTicketObject.waterSupply?.toRequest(),
                        cottagesSewerage = filterTicketObject.sewerage?.toRequest(),
                        cottagesBuildings = filterTicketObject.buildings?.toRequest(),
                        cottagesSurvey = filterTicketObject.survey?.toRequest(),
                        ticketTypeId = filterTicketObject.operationType?.id,
                        cottagesPurpose = filterTicketObject.purpose?.toRequest(),
                        rentalPeriod = filterTicketObject.rentalPeriods?.toRequest(),
                        cottagesGas = filterTicketObject.gas?.toRequest(),
                        mediaType = filterTicketObject.mediaType?.map { it.id }?.ifEmpty { null },
                        address = AddressRequest(
                            citiesIds = listOf(filterTicketObject.address.city.id),
                            houseNumber = getHouseNumber(filterTicketObject.address),
                            block = getBlock(filterTicketObject.address),
                            streetsIds = filterTicketObject.address.streets.toStreetRequest(),
                            districtIds = filterTicketObject.address.districts.toDistrictRequest(),
                            directions = filterTicketObject.address.directions?.toDirectionRequest(),
                        ),
                        polygon = filterTicketObject.polygon?.toRequest(),
                        ticketStatuses = filterTicketObject.getStatus(),
                        objectsCreatedAt = filterTicketObject.dateCreate.convertToString()
                            .toRequest(),
                        ticketsEndDate = filterTicketObject.dateEnd.toDateListRequest(),
                        cottagesDeadlineYear = filterTicketObject.deadlineYear.toRequest(),
                        cottagesKeep = filterTicketObject.repairs?.toRequest(),
                        wallCottages = filterTicketObject.walls.takeIfNotEmpty(),
                    )
                }
                is TicketObjectsFilter.Offices -> {
                    // Offices branch. Unlike Flat, it sends no rooms, rental periods or repairs.
                    // Walls go to offices.wall and the deadline year goes to
                    // generalPlans.deadlineYear. Lines and placements map to offices.line and
                    // offices.location. The tenant flag passes through takeIfTrue before it is
                    // stored under ticketObjects.tenantPresence.
                    TicketObjectsFilterRequest(
                        ticketIds = filterTicketObject.ids,
                        price = filterTicketObject.price.toRequest(),
                        specialistsIds = filterTicketObject.specialistsIds,

                        objectClass = listOf(ObjectClass.OFFICES.id),
                        objectTypes = filterTicketObject.types?.toRequest(),
                        officesArea = filterTicketObject.area.toRequest(),
                        officesFloor = filterTicketObject.floor.toRequest(),
                        officesNumFloors = filterTicketObject.floors.toRequest(),
                        officesLine = filterTicketObject.lines?.toRequest(),
                        officesLocation = filterTicketObject.placements?.toRequest(),
                        ticketTypeId = filterTicketObject.operationType?.id,
                        mediaType = filterTicketObject.mediaType?.map { it.id }?.ifEmpty { null },
                        address = AddressRequest(
                            citiesIds = listOf(filterTicketObject.address.city.id),
                            houseNumber = getHouseNumber(filterTicketObject.address),
                            block = getBlock(filterTicketObject.address),
                            streetsIds = filterTicketObject.address.streets.toStreetRequest(),
                            districtIds = filterTicketObject.address.districts.toDistrictRequest(),
                        ),
                        polygon = filterTicketObject.polygon?.toRequest(),
                        ticketStatuses = filterTicketObject.getStatus(),
                        objectsCreatedAt = filterTicketObject.dateCreate.convertToString()
                            .toRequest(),
                        ticketsEndDate = filterTicketObject.dateEnd.toDateListRequest(),
                        gpDeadlineYear = filterTicketObject.deadlineYear.toRequest(),
                        hasTenant = filterTicketObject.hasTenant.takeIfTrue(),
                        wallOffices = filterTicketObject.walls.takeIfNotEmpty(),
                    )
                }
                is TicketObjectsFilter.Garages -> {
                    // Garages branch. The seven amenity flags are copied as nullable Booleans
                    // without conversion, so a null flag leaves its key unset while false is
                    // stored as false. Floors go to garages.numFloors. No walls, deadline year,
                    // rental period or repairs are set for this class.
                    TicketObjectsFilterRequest(
                        ticketIds = filterTicketObject.ids,
                        price = filterTicketObject.price.toRequest(),
                        specialistsIds = filterTicketObject.specialistsIds,

                        objectClass = listOf(ObjectClass.GARAGES.id),
                        objectTypes = filterTicketObject.types?.toRequest(),
                        garagesArea = filterTicketObject.area.toRequest(),
                        garagesWaterSupply = filterTicketObject.waterSupply,
                        garagesElectricity = filterTicketObject.electricity,
                        garagesHeating = filterTicketObject.heating,
                        garagesCellar = filterTicketObject.cellar,
                        garagesInspectionPit = filterTicketObject.inspectionPit,
                        garagesHourSecurity = filterTicketObject.hourSecurity,
                        garagesVentilation = filterTicketObject.ventilation,
                        garagesNumFloors = filterTicketObject.floors.toRequest(),
                        ticketTypeId = filterTicketObject.operationType?.id,
                        mediaType = filterTicketObject.mediaType?.map { it.id }?.ifEmpty { null },
                        address = AddressRequest(
                            citiesIds = listOf(filterTicketObject.address.city.id),
                            houseNumber = getHouseNumber(filterTicketObject.address),
                            block = getBlock(filterTicketObject.address),
                            streetsIds = filterTicketObject.address.streets.toStreetRequest(),
                            districtIds = filterTicketObject.address.districts.toDistrictRequest(),
                        ),
                        polygon = filterTicketObject.polygon?.toRequest(),
                        ticketStatuses = filterTicketObject.getStatus(),
                        objectsCreatedAt = filterTicketObject.dateCreate.convertToString()
                            .toRequest(),
                        ticketsEndDate = filterTicketObject.dateEnd.toDateListRequest(),
                    )
                }
                is TicketObjectsFilter.NewHouses -> {
                    // Flattens the deadline selection into one DeadlineFilterData per year and
                    // quarter pair. For example, an entry with quarters 1 and 3 yields two items
                    // with the same year, one for quarter 1 and one for quarter 3. Each quarter is
                    // converted with toInt first. The list starts empty and becomes null further
                    // down when nothing was added.
                    val deadlineList = mutableListOf<DeadlineFilterData>()

                    // A null deadline skips the loop entirely. An entry with no quarters adds
                    // nothing, so a year picked without any quarter does not reach the request.
                    filterTicketObject.deadline?.forEach { filterData ->
                        filterData.quarters.map { it.toInt() }.map { deadlineList.add(DeadlineFilterData(filterData.year, it)) }
                    }

                    // NewHouses branch. It sets no ticket ids, specialists, objectClass, operation
                    // type, statuses or creation date. It reuses flats keys for area, kitchen
                    // area, floor, rooms and repairs, and entrances.numFloors for floors. The
                    // filter's ids go to housingComplexes.id and newHouses goes to
                    // generalPlans.id. The address is optional, so each part is read null-safely,
                    // and an all-null AddressRequest is still built when it is absent. The studio
                    // flag goes straight to numRooms, withDiscount goes to prices.onlySale and
                    // ready goes to generalPlans.genPlanLeased.
                    TicketObjectsFilterRequest(
                        price = filterTicketObject.price.toRequest(),
                        mediaType = filterTicketObject.mediaType?.map { it.id }?.ifEmpty { null },
                        polygon = filterTicketObject.polygon?.toRequest(),
                        ticketsEndDate = filterTicketObject.dateEnd.toDateListRequest(),
                        buildersIds = filterTicketObject.buildersIds?.takeIfNotEmpty(),

                        objectTypes = filterTicketObject.types?.toRequest(),
                        flatArea = filterTicketObject.area.toRequest(),
                        flatAreaKitchen = filterTicketObject.areaKitchen.toRequest(),
                        flatFloor = filterTicketObject.floor.toRequest(),
                        flatNumFloors = filterTicketObject.floors.toRequest(),
                        numRooms = filterTicketObject.numRooms?.toRequest(filterTicketObject.studio),
                        flatsNotFirstFloor = filterTicketObject.notFirstFloor,
                        flatsNotLastFloor = filterTicketObject.notLastFloor,
                        address = AddressRequest(
                            citiesIds = filterTicketObject.address?.city?.let { listOf(it.id) },
                            houseNumber = filterTicketObject.address?.let { getHouseNumber(it) },
                            block = filterTicketObject.address?.let { getBlock(it) },
                            streetsIds = filterTicketObject.address?.streets?.toStreetRequest(),
                            districtIds = filterTicketObject.address?.districts?.toDistrictRequest()
                        ),
                        flatsKeep = filterTicketObject.repairs?.toRequest(),
                        isShareholder = filterTicketObject.fromShareholder,
                        newBuildingOwnerType = mutableListOf<Long>().apply {
                            // An owner type is added only for an explicit true; null and false
                            // both leave it out. With both flags true the list holds the DEVELOPER
                            // id and then the CONTRACTOR id. With neither, the empty list becomes
                            // null.
                            if (filterTicketObject.fromBuilder == true) {
                                add(OwnerType.DEVELOPER.id)
                            }
                            if (filterTicketObject.fromContractor == true) {
                                add(OwnerType.CONTRACTOR.id)
                            }
                        }.ifEmpty { null },
                        calculationMethods = mutableListOf<Long>().apply {
                            // Installment is the only calculation method derived here, so the list
                            // holds at most one id and is null unless installment is true.
                            if (filterTicketObject.installment == true) {
                                add(CalculationMethods.INSTALLMENT.id)
                            }
                        }.ifEmpty { null },
                        deadline = deadlineList.ifEmpty { null },
                        onlySale = filterTicketObject.withDiscount,
                        genPlanLeased = filterTicketObject.ready,
                        newComplexIds = filterTicketObject.ids,
                        generalPlansIds = filterTicketObject.newHouses,
                    )
                }
                is TicketObjectsFilter.Codes -> {
                    // Codes branch. Only the ticket ids are set, so the request carries no object
                    // class, address, price or status.
                    TicketObjectsFilterRequest(
                        ticketIds = filterTicketObject.ids
                    )
                }
                is TicketObjectsFilter.CadastralNumber -> {
                    // CadastralNumber branch. The value is sent unchanged under objects.cadastr,
                    // and every other key is left null.
                    TicketObjectsFilterRequest(
                        cadastralNumber = filterTicketObject.value
                    )
                }
            }
        }
    }
}
