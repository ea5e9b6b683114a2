package com.veltario.client.data.network.subscription

import com.core.models.data.common.IntervalData
import com.core.models.data.coordinates.LatLng
import com.core.models.data.deadline.Deadline
import com.core.models.data.deadline.DeadlineFilterData
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.District
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.filter.Street
import com.core.models.data.filter.Tract
import com.core.models.mnemonics.estate.Amenity
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.Filling
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.LiquidityType
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.NewComplexApartments
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Placement
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Purpose
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.WindowsType
import com.google.gson.annotations.SerializedName
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository
import com.veltario.filter.SearchFilter

/**
 * A search filter as the server returns it (saved searches, ticket demands): the keys and forms
 * SearchFilter.toRequest sends.
 */
class FilterResponse(
    @SerializedName("class") val class_: String?,
    @SerializedName("city") val city: Long?,
    @SerializedName("polygon") val polygon: List<LatLng>?,
    @SerializedName("districts") val districts: List<Long>?,
    @SerializedName("furniture") val furniture: List<String>?,
    @SerializedName("mobile_price") val mobilePrice: IntervalData?,
    @SerializedName("type") val type: List<String>?,
    @SerializedName("electricity") val electricity: List<String>?,
    @SerializedName("heating") val heating: List<String>?,
    @SerializedName("waterline") val waterline: List<String>?,
    @SerializedName("sewerage") val sewerage: List<String>?,
    @SerializedName("extra_building") val extraBuilding: List<String>?,
    @SerializedName("purpose") val purpose: List<String>?,
    @SerializedName("trakts") val trakts: List<Long>?,
    @SerializedName("distance_to_center") val distanceToCenter: IntervalData?,
    @SerializedName("in_border_city") val inBorderCity: Boolean?,
    @SerializedName("is_multilevel") val multilevel: Boolean?,
    @SerializedName("is_kitchen_living") val kitchenLiving: Boolean?,
    @SerializedName("has_layouts") val hasLayouts: Boolean?,
    @SerializedName("has_photos") val hasPhotos: Boolean?,
    @SerializedName("ruralMortgage") val ruralMortgage: Boolean?,
    @SerializedName("survey") val survey: Boolean?,
    @SerializedName("action") val action: String?,
    @SerializedName("id") val code: Long?,
    @SerializedName("keep") val repairs: List<String>?,
    @SerializedName("gas") val gas: List<String>?,
    @SerializedName("windows") val windows: List<String>?,
    @SerializedName("likvid") val likvid: List<String>?,
    @SerializedName("wall_groups") val wallGroups: List<Long>?,
    @SerializedName("wall_groups_cottages") val wallCottages: List<Long>?,
    @SerializedName("streets") val streets: List<Long>?,
    @SerializedName("rooms_count") val roomsCount: List<String>?,
    @SerializedName("building_year") val buildingYear: IntervalData?,
    @SerializedName("floor_num") val floorNum: IntervalData?,
    @SerializedName("floors_cnt") val floorCnt: IntervalData?,
    @SerializedName("area_flat") val areaFlat: IntervalData?,
    @SerializedName("area_land") val areaLand: IntervalData?,
    @SerializedName("area_house") val areaHouse: IntervalData?,
    @SerializedName("area_kitchen") val areaKitchen: IntervalData?,
    @SerializedName("area_office") val areaOffice: IntervalData?,
    @SerializedName("area_garage") val areaGarage: IntervalData?,
    @SerializedName("is_first_floor") val isFirstFloor: Boolean?,
    @SerializedName("is_last_floor") val isLastFloor: Boolean?,
    @SerializedName("exchangeable") val exchangeable: Boolean?,
    @SerializedName("is_studio") val isStudio: Boolean?,
    @SerializedName("building") val building: Int?,
    @SerializedName("corpus") val corpus: Int?,
    @SerializedName("house_number") val houseNumber: String?,
    @SerializedName("house_char") val houseChar: String?,
    @SerializedName("renter_exist") val renterExist: Boolean?,
    @SerializedName("short_period") val shortPeriod: Boolean?,
    @SerializedName("has_installment") val installment: Boolean?,
    @SerializedName("has_discount") val withDiscount: Boolean?,
    @SerializedName("escrow") val escrow: Boolean?,
    @SerializedName("builders") val builders: List<Long>?,
    @SerializedName("newcomplexes") val newcomplexes: List<Long>?,
    @SerializedName("deadlines") val deadlines: List<DeadlineFilterData>?,
    @SerializedName("is_deadline") val isDeadline: Boolean?,
    @SerializedName("is_sales_starts") val startSale: Boolean?,
    @SerializedName("is_secondary") val isSecondary: List<Boolean?>?,
    @SerializedName("unfinished") val unfinished: Boolean?,
    @SerializedName("metro_stations") val metroStations: List<Long>?,
    @SerializedName("time_to_metro") val timeToMetro: String?,
    @SerializedName("building_type") val placements: List<String>?,
    @SerializedName("has_balcony") val hasBalcony: Boolean?,
    @SerializedName("parking") val parking: List<String>?,
    @SerializedName("amenity") val amenity: List<String>?,
    @SerializedName("with_children") val withChildren: Boolean?,
    @SerializedName("with_animals") val withAnimals: Boolean?,
    @SerializedName("has_water_supply") val hasWaterSupply: Boolean?,
    @SerializedName("has_electricity") val hasElectricity: Boolean?,
    @SerializedName("has_heating") val hasHeating: Boolean?,
    @SerializedName("has_ventilation") val hasVentilation: Boolean?,
    @SerializedName("has_cellar") val hasCellar: Boolean?,
    @SerializedName("has_inspection_pit") val hasInspectionPit: Boolean?,
    @SerializedName("has_security") val hasSecurity: Boolean?,
    @SerializedName("is_apartment") val isApartment: Any?,
) {
    /**
     * The filter back as SearchFilter, the reverse of SearchFilter.toRequest: an interval's "null"
     * bound is open, floor "-1" is the ground floor (0), is_first_floor/is_last_floor false mean
     * "not first"/"not last". Without a city the application's city is taken; null when that city
     * is not in the catalog.
     */
    fun toDomain(
        cityRepository: CityRepository,
        applicationCityRepository: ApplicationCityRepository,
        wallsRepository: WallsRepository
    ): SearchFilter? {
        // The same resolved id is used further down to load wall groups, so a filter without a
        // city is matched against the application city's wall groups.
        val cityId = city ?: applicationCityRepository.get().id
        // If the catalog does not know the city id, the whole filter is dropped: the caller gets
        // null and no partial SearchFilter.
        val catalogCity = cityRepository.getById(cityId) ?: return null
        // A missing class means FLATS. A present key goes unchanged through EstateClass's get
        // operator, and so does every other mnemonic key below.
        val estateClass = class_?.let { EstateClass[it] } ?: EstateClass.FLATS
        // The cottage wall ids are taken up front so that the empty case below skips the getWalls
        // call altogether.
        val wallCottageIds = wallCottages.orEmpty()
        // The rooms list only checks for "1" to "4", so ["1","3","5"] gives
        // RoomsCount(true,false,true,false). The square is the first non-null of the flat, house,
        // office and garage areas. Floor "-1".."5" becomes 0..5. Deadlines grouped by year keep
        // first-seen order: Y1 quarter 1, Y1 quarter 3 and Y2 quarter 2 give Deadline(Y1,[1,3])
        // and Deadline(Y2,[2]). is_secondary [true,false] sets both fromBuilder and
        // fromShareholder. A null wall_groups makes no repository call, but an empty one still
        // does. likvid follows LiquidityType order and drops unknown keys.
        return SearchFilter(
            `class` = estateClass,
            types = type.orEmpty().map { EstateType[it] },
            action = action?.let { TenantAction[it] } ?: TenantAction.SALE,
            address = Address(
                city = City(catalogCity.id, catalogCity.title),
                districts = districts.orEmpty().map { District(it) },
                tracts = trakts.orEmpty().map { Tract(it) },
                streets = streets.orEmpty().map { Street(it) },
                houseNumber = houseNumber,
                houseChar = houseChar,
                corpus = corpus,
                building = building,
            ),
            roomsCount = roomsCount.orEmpty().let { RoomsCount("1" in it, "2" in it, "3" in it, "4" in it) },
            price = mobilePrice.toRange(),
            square = (areaFlat ?: areaHouse ?: areaOffice ?: areaGarage).toRange(),
            squareKitchen = areaKitchen.toRange(),
            squareLand = areaLand.toRange(),
            distanceToCenter = distanceToCenter.toRange(),
            inCity = inBorderCity == true,
            newComplexApartments = NewComplexApartments.fromApi(isApartment),
            multilevel = multilevel == true,
            kitchenLiving = kitchenLiving == true,
            heating = heating.orEmpty().map { Heating.get(it) },
            electricity = electricity.orEmpty().map { Electricity[it] },
            plumbing = waterline.orEmpty().map { Plumbing[it] },
            canalization = sewerage.orEmpty().map { Canalization[it] },
            extraBuilding = extraBuilding.orEmpty().map { ExtraBuilding[it] },
            purpose = purpose.orEmpty().map { Purpose[it] },
            survey = survey == true,
            startSale = startSale == true,
            ruralMortgage = ruralMortgage == true,
            unfinished = unfinished == true,
            deadlines = deadlines.orEmpty().groupBy { it.year }
                .map { (year, quarters) -> Deadline(year, quarters.map { it.quarter }) },
            ready = isDeadline == true,
            builders = builders.orEmpty(),
            fromBuilder = isSecondary?.contains(false) == true,
            fromShareholder = isSecondary?.contains(true) == true,
            withDiscount = withDiscount == true,
            escrow = escrow == true,
            installment = installment == true,
            floorNumber = floorNum.toRange().let { if (it.from == -1L) it.copy(from = 0L) else it },
            floorsCount = floorCnt.toRange(),
            lastFloor = isLastFloor == false,
            firstFloor = isFirstFloor == false,
            isStudio = isStudio == true,
            filling = furniture.orEmpty().map { Filling[it] },
            amenity = amenity.orEmpty().map { Amenity.get(it) },
            shortPeriod = shortPeriod == true,
            buildYear = buildingYear.toRange(),
            hasTenant = renterExist == true,
            newComplexes = newcomplexes.orEmpty(),
            repairs = repairs.orEmpty().map { Repairs.get(it) },
            gas = gas.orEmpty().map { Gas[it] },
            placements = placements.orEmpty().map { Placement[it] },
            wallGroups = wallGroups?.let { ids ->
                wallsRepository.getWallGroupsByCityId(cityId).filter { it.id in ids }
            }.orEmpty(),
            wallCottages = if (wallCottageIds.isEmpty()) emptyList()
            else wallsRepository.getWalls().filter { it.id in wallCottageIds },
            windows = windows.orEmpty().map { WindowsType[it] },
            likvid = likvid.orEmpty().let { keys -> LiquidityType.values().filter { it.key in keys } },
            hasBalcony = hasBalcony == true,
            parking = parking.orEmpty().map { Parking[it] },
            withChildren = withChildren == true,
            withAnimals = withAnimals == true,
            exchange = exchangeable == true,
            hasPhotos = hasPhotos == true,
            hasLayouts = hasLayouts == true,
            polygon = polygon,
            metroStations = metroStations.orEmpty(),
            timeToMetro = timeToMetro?.let { MetroTimeType.get(it) } ?: MetroTimeType.NOT_CHOSEN,
            hasWaterSupply = hasWaterSupply == true,
            hasElectricity = hasElectricity == true,
            hasHeating = hasHeating == true,
            hasVentilation = hasVentilation == true,
            hasCellar = hasCellar == true,
            hasInspectionPit = hasInspectionPit == true,
            hasSecurity = hasSecurity == true,
            listCodes = listOfNotNull(code),
        )
    }

    // Both bounds go through toLongOrNull, so each of these becomes an open (null) end: a missing
    // interval, a null bound, the text "null", or a fraction such as "12.5". For example, min
    // "1000000" with max "null" gives Range(1000000, null). A fractional area bound is therefore
    // lost, not rounded.
    private fun IntervalData?.toRange(): Range<Long?> =
        Range(this?.min?.toLongOrNull(), this?.max?.toLongOrNull())
}
