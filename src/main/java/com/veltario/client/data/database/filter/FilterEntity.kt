package com.veltario.client.data.database.filter

import com.core.models.converters.DeadlinesConverter
import com.core.models.converters.IntegerListConverter
import com.core.models.converters.LongListConverter
import com.core.models.converters.StringListConverter
import com.core.models.converters.WallCottagesConverter
import com.core.models.converters.WallGroupsConverter
import com.core.models.data.coordinates.LatLng
import com.core.models.data.deadline.Deadline
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.District
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.filter.Street
import com.core.models.data.filter.Tract
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallGroup
import com.core.models.mnemonics.estate.Amenity
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.Filling
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.NewComplexApartments
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Placement
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Purpose
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.WindowsType
import com.quararo.applicationcity.ApplicationCityRepository
import com.veltario.client.data.database.converters.LatLngListConverter
import com.veltario.client.data.database.converters.ObjectsNearWithMeConverter
import com.veltario.client.data.database.converters.RangeConverter
import com.veltario.filter.SearchFilter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A search filter as stored (search history, subscriptions, ticket demands): enums by key,
 * catalog entries by id. Written by SearchFilter.toDb, read back by toDomain. The constructor
 * follows the model's property order (ObjectBox builds the entity through it).
 */
@Entity
data class FilterEntity(
    @Id(assignable = true) var id: Long,
    val code: Long?,
    val estateClass: String,
    @Convert(converter = StringListConverter::class, dbType = String::class) val estateTypes: List<String>?,
    val action: String,
    val cityId: Long?,
    val cityName: String?,
    val houseNumber: String?,
    val houseChar: String?,
    val corpus: Int?,
    val building: Int?,
    @Convert(converter = LongListConverter::class, dbType = String::class) val streets: List<Long>?,
    @Convert(converter = LongListConverter::class, dbType = String::class) val districts: List<Long>?,
    @Convert(converter = LongListConverter::class, dbType = String::class) val tracts: List<Long>?,
    @Convert(converter = IntegerListConverter::class, dbType = String::class) val roomsCount: List<Int>?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val price: Range<Long?>?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val square: Range<Long?>?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val squareKitchen: Range<Long?>?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val squareLand: Range<Long?>?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val distanceToCenter: Range<Long?>?,
    val inCity: Boolean?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val newComplexType: List<String>?,
    val multilevel: Boolean?,
    val kitchenLiving: Boolean?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val heating: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val electricity: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val plumbing: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val canalization: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val extraBuilding: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val purpose: List<String>?,
    val isStudio: Boolean?,
    val survey: Boolean?,
    val unfinished: Boolean?,
    @Convert(converter = DeadlinesConverter::class, dbType = String::class) val deadline: List<Deadline>,
    val ready: Boolean?,
    @Convert(converter = LongListConverter::class, dbType = String::class) val builders: List<Long>?,
    val fromBuilder: Boolean?,
    val fromShareholder: Boolean?,
    val withDiscount: Boolean?,
    val escrow: Boolean?,
    val installment: Boolean?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val floorNumber: Range<Long?>?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val floorsCount: Range<Long?>?,
    val lastFloor: Boolean?,
    val firstFloor: Boolean?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val filling: List<String>?,
    val shortPeriod: Boolean?,
    @Convert(converter = RangeConverter::class, dbType = String::class) val buildYear: Range<Long?>?,
    val hasTenant: Boolean?,
    @Convert(converter = LongListConverter::class, dbType = String::class) val newComplexes: List<Long>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val repairs: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val gas: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val windows: List<String>?,
    @Convert(converter = WallGroupsConverter::class, dbType = String::class) val wallGroups: List<WallGroup>?,
    @Convert(converter = WallCottagesConverter::class, dbType = String::class) val wallCottages: List<Wall>?,
    val exchange: Boolean?,
    val hasPhotos: Boolean?,
    val hasLayouts: Boolean?,
    @Convert(converter = LatLngListConverter::class, dbType = String::class) val polygone: List<LatLng>?,
    @Convert(converter = ObjectsNearWithMeConverter::class, dbType = String::class) val objectsNearWithMe: ObjectsNearWithMe?,
    @Convert(converter = LongListConverter::class, dbType = String::class) val metroStations: List<Long>?,
    val timeToMetro: String?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val placements: List<String>?,
    val hasBalcony: Boolean?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val parking: List<String>?,
    @Convert(converter = StringListConverter::class, dbType = String::class) val amenity: List<String>?,
    val withChildren: Boolean?,
    val withAnimals: Boolean?,
    val hasWaterSupply: Boolean?,
    val hasElectricity: Boolean?,
    val hasHeating: Boolean?,
    val hasVentilation: Boolean?,
    val hasCellar: Boolean?,
    val hasInspectionPit: Boolean?,
    val hasSecurity: Boolean?,
) {
    /**
     * The stored filter as a SearchFilter. Without a stored city the application's city is taken;
     * room counts are read back from their slots (a non-zero n marks n rooms).
     */
    fun toDomain(applicationCityRepository: ApplicationCityRepository): SearchFilter {
        // Room counts are stored as plain numbers, and RoomsCount takes four flags set by whether
        // 1, 2, 3 or 4 appears in the list. For example, [2, 4] gives RoomsCount(false, true,
        // false, true). A null list gives all four false, and any other number, such as 5, has no
        // effect.
        val rooms = roomsCount.orEmpty()
        // Null columns fall back as follows: lists become empty, ranges become Range(null, null),
        // flags become false, objectsNearWithMe becomes ObjectsNearWithMe.Disabled and a null
        // timeToMetro becomes MetroTimeType.NOT_CHOSEN. polygone is passed on as is, null
        // included, and deadline is already non-null. A stored city id with no name yields a City
        // with an empty title. code becomes listCodes with zero or one element: null gives an
        // empty list and 15 gives [15].
        return SearchFilter(
            `class` = EstateClass[estateClass],
            types = estateTypes.orEmpty().map { EstateType[it] },
            action = TenantAction[action],
            address = Address(
                city = cityId?.let { City(it, cityName.orEmpty()) }
                    ?: applicationCityRepository.get().let { City(it.id, it.title) },
                districts = districts.orEmpty().map { District(it) },
                tracts = tracts.orEmpty().map { Tract(it) },
                streets = streets.orEmpty().map { Street(it) },
                houseNumber = houseNumber,
                houseChar = houseChar,
                corpus = corpus,
                building = building,
            ),
            roomsCount = RoomsCount(1 in rooms, 2 in rooms, 3 in rooms, 4 in rooms),
            price = price ?: Range(null, null),
            square = square ?: Range(null, null),
            squareKitchen = squareKitchen ?: Range(null, null),
            squareLand = squareLand ?: Range(null, null),
            distanceToCenter = distanceToCenter ?: Range(null, null),
            inCity = inCity ?: false,
            newComplexApartments = newComplexType.orEmpty().map { NewComplexApartments.get(it) },
            multilevel = multilevel ?: false,
            kitchenLiving = kitchenLiving ?: false,
            heating = heating.orEmpty().map { Heating.get(it) },
            electricity = electricity.orEmpty().map { Electricity[it] },
            plumbing = plumbing.orEmpty().map { Plumbing[it] },
            canalization = canalization.orEmpty().map { Canalization[it] },
            extraBuilding = extraBuilding.orEmpty().map { ExtraBuilding[it] },
            purpose = purpose.orEmpty().map { Purpose[it] },
            survey = survey ?: false,
            unfinished = unfinished ?: false,
            deadlines = deadline,
            ready = ready ?: false,
            builders = builders.orEmpty(),
            fromBuilder = fromBuilder ?: false,
            fromShareholder = fromShareholder ?: false,
            withDiscount = withDiscount ?: false,
            escrow = escrow ?: false,
            installment = installment ?: false,
            floorNumber = floorNumber ?: Range(null, null),
            floorsCount = floorsCount ?: Range(null, null),
            lastFloor = lastFloor ?: false,
            firstFloor = firstFloor ?: false,
            isStudio = isStudio ?: false,
            filling = filling.orEmpty().map { Filling[it] },
            amenity = amenity.orEmpty().map { Amenity.get(it) },
            shortPeriod = shortPeriod ?: false,
            buildYear = buildYear ?: Range(null, null),
            hasTenant = hasTenant ?: false,
            newComplexes = newComplexes.orEmpty(),
            repairs = repairs.orEmpty().map { Repairs.get(it) },
            gas = gas.orEmpty().map { Gas[it] },
            placements = placements.orEmpty().map { Placement[it] },
            wallGroups = wallGroups.orEmpty(),
            wallCottages = wallCottages.orEmpty(),
            windows = windows.orEmpty().map { WindowsType[it] },
            hasBalcony = hasBalcony ?: false,
            parking = parking.orEmpty().map { Parking[it] },
            withChildren = withChildren ?: false,
            withAnimals = withAnimals ?: false,
            exchange = exchange ?: false,
            hasPhotos = hasPhotos ?: false,
            hasLayouts = hasLayouts ?: false,
            polygon = polygone,
            objectsNearWithMe = objectsNearWithMe ?: ObjectsNearWithMe.Disabled,
            metroStations = metroStations.orEmpty(),
            timeToMetro = timeToMetro?.let { MetroTimeType.get(it) } ?: MetroTimeType.NOT_CHOSEN,
            hasWaterSupply = hasWaterSupply ?: false,
            hasElectricity = hasElectricity ?: false,
            hasHeating = hasHeating ?: false,
            hasVentilation = hasVentilation ?: false,
            hasCellar = hasCellar ?: false,
            hasInspectionPit = hasInspectionPit ?: false,
            hasSecurity = hasSecurity ?: false,
            listCodes = listOfNotNull(code),
        )
    }
}
