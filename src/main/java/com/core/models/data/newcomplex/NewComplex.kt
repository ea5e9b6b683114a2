/*
 * Models a new-housing complex listing and converts it into the other shapes the app needs. The
 * constructor carries the complex's location, prices, per-room-type counts, minimum prices and
 * areas, construction state, amenities and media links. toDb copies the fields into a
 * NewComplexEntity for storage. toNewComplexInBuilder produces a reduced entry for a builder's
 * list of complexes. toViewOpaParams packages the link and id with caller-supplied identifiers
 * into ViewOpaParams.
 */
package com.core.models.data.newcomplex

import com.core.models.data.coordinates.LatLng
import com.core.models.data.estate.ObjectImage
import com.core.models.data.estate.ObjectImageType
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.models.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.models.data.newcomplex.scheme.NewHouseCoordinates
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.opa.ViewOpaParams
import com.core.models.data.specialist.Specialist
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.string.empty
import com.core.stuffs.string.fromHtml

/**
 * Nearly every field is nullable, so consumers must handle missing values. Private fields such as
 * coordinates, percentReady and the amenity flags can only leave this object through toDb or
 * toNewComplexInBuilder. classType defaults to EstateClass.NEW_HOUSES. Because name is a var,
 * changing it after construction changes this data class's equals and hashCode.
 */
data class NewComplex(
    override val id: Long,
    private val coordinates: LatLng?,
    val mainPhoto: String?,
    val builder: String?,
    val street: String?,
    val district: String?,
    var name: String?,
    val priceMin: Float?,
    val currencySymbol: String?,
    val rating: Float?,
    private val percentReady: Float?,
    val description: String?,
    val studioFlatsCount: Int?,
    val studioPriceMin: Float?,
    val studioSquareMin: Float?,
    val oneRoomFlatsCount: Int?,
    val oneRoomPriceMin: Float?,
    val oneRoomSquareMin: Float?,
    val twoRoomsFlatsCount: Int?,
    val twoRoomsPriceMin: Float?,
    val twoRoomsSquareMin: Float?,
    val threeRoomsFlatsCount: Int?,
    val threeRoomsPriceMin: Float?,
    val threeRoomsSquareMin: Float?,
    val fourRoomsFlatsCount: Int?,
    val fourRoomsPriceMin: Float?,
    val fourRoomsSquareMin: Float?,
    val deadlineYear: Int?,
    val deadlineQuarter: Int?,
    val houseIsReady: Boolean?,
    private val walls: String?,
    private val hasInstallment: Boolean?,
    val isApartment: Boolean?,
    private val openedYard: Boolean?,
    private val parking: Boolean?,
    private val guestParking: Boolean?,
    private val elevator: Boolean?,
    private val cargoElevator: Boolean?,
    val photoUrls: List<String>,
    val builderId: Long?,
    val isViewed: Boolean?,
    val city: String?,
    val cityId: Long?,
    val viewsCount: Int,
    val link: String?,
    val officePhone: String?,
    val metroStations: List<EstateMetroStation>?,
    val specialists: List<Specialist>,
    val videoUrls: List<String>,
    val newComplexActionsCount: Int?,
    private val airpanoramsLink: String?,
    val videoDistrict: String?,
    private val isShowStartSaleLabel: Boolean,
    val hasConstructionProgressPhotos: Boolean?,
    override val classType: EstateClass = EstateClass.NEW_HOUSES,
    val characteristics: List<NewComplexCharacteristic>?,
    val isEscrow: Boolean?,
    val scheme: String?,
    val schemeCoord: List<NewHouseCoordinates>?,
) : EstateObject() {

    // A new ObjectImage of type PHOTO is built on every call. mainPhoto is passed through even
    // when it is null, so the receiver must cope with a missing URL.
    fun getPhoto(): ObjectImage {
        return ObjectImage(mainPhoto, ObjectImageType.PHOTO)
    }

    // Each field is copied by name into NewComplexEntity with no conversion. specialists and
    // classType are not passed, so an entity built here does not carry them. Adding a constructor
    // field means updating this mapping as well if the field should be stored.
    fun toDb(): NewComplexEntity {
        return NewComplexEntity(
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
            openedYard = openedYard,
            parking = parking,
            guestParking = guestParking,
            elevator = elevator,
            cargoElevator = cargoElevator,
            photoUrls = photoUrls,
            builderId = builderId,
            isViewed = isViewed,
            city = city,
            cityId = cityId,
            viewsCount = viewsCount,
            link = link,
            officePhone = officePhone,
            metroStations = metroStations,
            videoUrls = videoUrls,
            newComplexActionsCount = newComplexActionsCount,
            airpanoramsLink = airpanoramsLink,
            videoDistrict = videoDistrict,
            isShowStartSaleLabel = isShowStartSaleLabel,
            hasConstructionProgressPhotos = hasConstructionProgressPhotos,
            characteristics = characteristics,
            isEscrow = isEscrow,
            isApartment = isApartment,
            scheme = scheme,
            schemeCoord = schemeCoord,
        )
    }

    // The HTML in name is decoded with fromHtml and then flattened to plain text. A null name
    // becomes String.empty(). Only the one- to four-room flat counts are carried over; studio
    // counts, prices and areas are not.
    fun toNewComplexInBuilder() =
        NewComplexesInBuilder(
            id = id,
            name = name?.fromHtml()?.toString() ?: String.empty(),
            coordinates = coordinates,
            oneRoomFlatsCount = oneRoomFlatsCount,
            twoRoomsFlatsCount = twoRoomsFlatsCount,
            threeRoomsFlatsCount = threeRoomsFlatsCount,
            fourRoomsFlatsCount = fourRoomsFlatsCount,
            cityId = cityId,
            city = city,
        )

    // The arguments are positional, so their order must match ViewOpaParams: link, id, the fixed
    // tag "newhouses_jk", partnerId, then uuid. A null link is replaced by String.empty(), which
    // means the params are always built.
    fun toViewOpaParams(partnerId: Long, uuid: String) = ViewOpaParams(
        link ?: String.empty(),
        id,
        "newhouses_jk",
        partnerId,
        uuid
    )
}
