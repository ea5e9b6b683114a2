package com.core.models.data.newcomplex

import com.core.models.data.newcomplex.scheme.NewHouseCoordinates
import com.core.models.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.models.data.metro.EstateMetroStation
import com.core.models.converters.LatLngConverter
import com.core.models.converters.MetroStationsConverter
import com.core.models.converters.NewComplexCharacteristicsConverter
import com.core.models.converters.NewComplexSchemeConverter
import com.core.models.converters.StringListConverter
import com.core.models.data.coordinates.LatLng
import com.core.models.data.specialist.SpecialistEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * Kotlin builds equals, hashCode, toString and copy only from the constructor properties, so
 * specialists and __boxStore take no part in equality, and a copy() gets its own new ToMany and a
 * null __boxStore. With assignable = true, a nonzero id set by the caller is the one put stores.
 * id must stay a var because the cursor calls setId after every put. Properties whose names start
 * with is compile to Java getters named isX(), which is how the cursor reads isViewed, isEscrow,
 * isApartment and isShowStartSaleLabel.
 */
@Entity
data class NewComplexEntity(
    @Id(assignable = true) var id: Long = 0,
    @Convert(converter = LatLngConverter::class, dbType = String::class) val coordinates: LatLng? = null,
    val mainPhoto: String? = null,
    val builder: String? = null,
    val street: String? = null,
    val district: String? = null,
    val name: String? = null,
    val priceMin: Float? = null,
    val currencySymbol: String? = null,
    val rating: Float? = null,
    val percentReady: Float? = null,
    val description: String? = null,
    val studioFlatsCount: Int? = null,
    val studioPriceMin: Float? = null,
    val studioSquareMin: Float? = null,
    val oneRoomFlatsCount: Int? = null,
    val oneRoomPriceMin: Float? = null,
    val oneRoomSquareMin: Float? = null,
    val twoRoomsFlatsCount: Int? = null,
    val twoRoomsPriceMin: Float? = null,
    val twoRoomsSquareMin: Float? = null,
    val threeRoomsFlatsCount: Int? = null,
    val threeRoomsPriceMin: Float? = null,
    val threeRoomsSquareMin: Float? = null,
    val fourRoomsFlatsCount: Int? = null,
    val fourRoomsPriceMin: Float? = null,
    val fourRoomsSquareMin: Float? = null,
    val deadlineYear: Int? = null,
    val deadlineQuarter: Int? = null,
    val houseIsReady: Boolean? = null,
    val walls: String? = null,
    val hasInstallment: Boolean? = null,
    val openedYard: Boolean? = null,
    val parking: Boolean? = null,
    val guestParking: Boolean? = null,
    val elevator: Boolean? = null,
    val cargoElevator: Boolean? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val photoUrls: List<String>? = null,
    val builderId: Long? = null,
    val isViewed: Boolean? = null,
    val city: String? = null,
    val cityId: Long? = null,
    val viewsCount: Int = 0,
    val link: String? = null,
    val officePhone: String? = null,
    @Convert(converter = MetroStationsConverter::class, dbType = String::class) val metroStations: List<EstateMetroStation>? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val videoUrls: List<String>? = null,
    val newComplexActionsCount: Int? = null,
    val airpanoramsLink: String? = null,
    val videoDistrict: String? = null,
    val isShowStartSaleLabel: Boolean = false,
    val hasConstructionProgressPhotos: Boolean? = null,
    @Convert(converter = NewComplexCharacteristicsConverter::class, dbType = String::class) val characteristics: List<NewComplexCharacteristic>? = null,
    val isEscrow: Boolean? = null,
    val isApartment: Boolean? = null,
    val scheme: String? = null,
    @Convert(converter = NewComplexSchemeConverter::class, dbType = String::class) val schemeCoord: List<NewHouseCoordinates>? = null
) {
    // @Transient keeps this reference out of the stored properties and out of Java serialization.
    // The cursor's attachEntity fills it after each put, and the ToMany relation uses it to reach
    // the store.
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @JvmField
    var specialists: ToMany<SpecialistEntity> = ToMany(this, NewComplexEntity_.specialists)
}

// The reverse of NewComplex.toDb; the specialists come from the relation.
fun NewComplexEntity.toDomain() = NewComplex(
    id = id,
    coordinates = coordinates,
    mainPhoto = mainPhoto,
    builder = builder,
    street = street,
    district = district,
    name = name,
    priceMin = priceMin,
    currencySymbol = currencySymbol,
    rating = rating,
    percentReady = percentReady,
    description = description,
    studioFlatsCount = studioFlatsCount,
    studioPriceMin = studioPriceMin,
    studioSquareMin = studioSquareMin,
    oneRoomFlatsCount = oneRoomFlatsCount,
    oneRoomPriceMin = oneRoomPriceMin,
    oneRoomSquareMin = oneRoomSquareMin,
    twoRoomsFlatsCount = twoRoomsFlatsCount,
    twoRoomsPriceMin = twoRoomsPriceMin,
    twoRoomsSquareMin = twoRoomsSquareMin,
    threeRoomsFlatsCount = threeRoomsFlatsCount,
    threeRoomsPriceMin = threeRoomsPriceMin,
    threeRoomsSquareMin = threeRoomsSquareMin,
    fourRoomsFlatsCount = fourRoomsFlatsCount,
    fourRoomsPriceMin = fourRoomsPriceMin,
    fourRoomsSquareMin = fourRoomsSquareMin,
    deadlineYear = deadlineYear,
    deadlineQuarter = deadlineQuarter,
    houseIsReady = houseIsReady,
    walls = walls,
    hasInstallment = hasInstallment,
    isApartment = isApartment,
    openedYard = openedYard,
    parking = parking,
    guestParking = guestParking,
    elevator = elevator,
    cargoElevator = cargoElevator,
    photoUrls = photoUrls.orEmpty(),
    builderId = builderId,
    isViewed = isViewed,
    city = city,
    cityId = cityId,
    viewsCount = viewsCount,
    link = link,
    officePhone = officePhone,
    metroStations = metroStations,
    specialists = specialists.map { it.toDomain() },
    videoUrls = videoUrls.orEmpty(),
    newComplexActionsCount = newComplexActionsCount,
    airpanoramsLink = airpanoramsLink,
    videoDistrict = videoDistrict,
    isShowStartSaleLabel = isShowStartSaleLabel,
    hasConstructionProgressPhotos = hasConstructionProgressPhotos,
    characteristics = characteristics,
    isEscrow = isEscrow,
    scheme = scheme,
    schemeCoord = schemeCoord,
)
