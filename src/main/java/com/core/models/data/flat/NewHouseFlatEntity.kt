package com.core.models.data.flat

import com.core.models.converters.DateConverter
import com.core.models.data.specialist.SpecialistEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * The id is assignable: the value the caller sets is the key the row is stored under, and
 * NewHouseFlatEntityCursor.put writes the returned id back into it. Non-null fields with defaults
 * are always stored. Nullable ones are left out of the row when null, so a stored flat keeps a
 * missing square, percent-commission flag or sold date apart from a zero or false value.
 */
@Entity
data class NewHouseFlatEntity(
    @Id(assignable = true) var id: Long = 0,
    val newHouseId: String? = null,
    val entranceNumber: Int = 0,
    val floor: Int = 0,
    val floors: Int = 0,
    val numberOnFloor: Int = 0,
    val price: Long = 0,
    val status: String? = null,
    val hasDiscount: Boolean = false,
    val priceDiscount: Long = 0,
    val rooms: String? = null,
    val square: Float? = null,
    val isStudio: Boolean = false,
    val commission: String? = null,
    val isPercentCommission: Boolean? = null,
    val pricePerSquareMeter: Long = 0,
    @Convert(converter = DateConverter::class, dbType = Long::class) val soldDate: Date? = null,
    val soldPrice: Long? = null,
    val layout: String? = null,
    val shareHolder: Boolean = false,
    val fromContractor: Boolean = false,
    val ceilingHeight: String? = null,
    val decoration: String? = null,
    val window: String? = null,
    val isWanted: Boolean = false,
    val link: String? = null,
    val isSelected: Boolean = false,
    val isNarrow: Boolean = false,
    val isFavorite: Boolean = false,
    val isCompared: Boolean = false,
    val newcomplexName: String? = null,
    val address: String? = null,
    val currencySymbol: String? = null,
    val cityId: String? = null,
    val sectionName: String? = null,
    val virtualLayoutUrl: String? = null,
    val newcomplexId: Long? = null,
    val newHouseName: String? = null,
    val flatLink: String? = null,
    val metroStationId: Long? = null,
    val timeToMetro: Int? = null,
    val flatNumber: String? = null,
    val isSelectedForCollections: Boolean = false,
    val floorPlanUrl: String? = null,
    val isActive: Boolean = false,
    val linkViewFromWindows: String? = null,
    val useInRies: Boolean = false,
    val showOnSite: Boolean = false,
    val isApartments: Boolean = false
) {
    // Marked transient, so it is not stored as a column. NewHouseFlatEntityCursor.attachEntity
    // sets it to the store after each successful put, so a saved entity holds its store while one
    // built by hand keeps null.
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @JvmField
    var specialist: ToOne<SpecialistEntity> = ToOne(this, NewHouseFlatEntity_.specialist)
}

// The reverse of NewHouseFlat.toDb: the status comes back from its key, the floor plan from its URL.
fun NewHouseFlatEntity.toDomain() = NewHouseFlat(
    id = id,
    newHouseId = newHouseId.orEmpty(),
    entranceNumber = entranceNumber,
    floor = floor,
    floors = floors,
    numberOnFloor = numberOnFloor,
    price = price,
    status = com.core.models.mnemonics.estate.EstateStatus[status.orEmpty()],
    hasDiscount = hasDiscount,
    priceDiscount = priceDiscount,
    rooms = rooms.orEmpty(),
    isStudio = isStudio,
    square = square,
    commission = commission,
    isPercentCommission = isPercentCommission,
    pricePerSquareMeter = pricePerSquareMeter,
    soldDate = soldDate,
    soldPrice = soldPrice,
    layout = layout,
    shareHolder = shareHolder,
    fromContractor = fromContractor,
    ceilingHeight = ceilingHeight,
    decoration = decoration,
    window = window,
    isWanted = isWanted,
    link = link,
    isSelected = isSelected,
    isNarrow = isNarrow,
    isFavorite = isFavorite,
    isCompared = isCompared,
    newcomplexName = newcomplexName.orEmpty(),
    address = address.orEmpty(),
    currencySymbol = currencySymbol.orEmpty(),
    cityId = cityId,
    sectionName = sectionName,
    virtualLayoutUrl = virtualLayoutUrl,
    newcomplexId = newcomplexId,
    flatLink = flatLink,
    metroStationId = metroStationId,
    timeToMetro = timeToMetro,
    specialist = specialist.target?.toDomain(),
    flatNumber = flatNumber,
    isActive = isActive,
    floorPlan = floorPlanUrl?.let { com.veltario.glide.VeltarioImage.createFrom(it) },
    linkViewFromWindows = linkViewFromWindows,
    useInRies = useInRies,
    showOnSite = showOnSite,
    isApartments = isApartments,
)
