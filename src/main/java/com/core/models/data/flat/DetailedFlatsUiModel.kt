package com.core.models.data.flat

import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.estate.EstateStatus
import com.veltario.glide.VeltarioImage
import java.util.Date

/**
 * A flat, or a group of flats, of a new house as the detailed flat screen shows it.
 */
data class DetailedFlatsUi(
    val id: Long = 0,
    val description: String? = null,
    val price: String = "",
    val status: EstateStatus? = null,
    val statusName: String? = null,
    val oldPrice: String? = null,
    val rooms: Int = 0,
    val floor: String? = null,
    val floors: String? = null,
    val square: String? = null,
    val ceilingHeight: String? = null,
    val layout: String? = null,
    val pricePerSquareMeter: String = "",
    val soldDate: Date? = null,
    val soldPricePerSquareMeter: String? = null,
    val newhouseId: Long = 0,
    val decoration: String? = null,
    val windows: String? = null,
    val link: String? = null,
    val isFavourites: Boolean = false,
    val isCompared: Boolean = false,
    val newHouseName: String = "",
    val newHouseId: Long? = null,
    val address: String = "",
    val cityId: String? = null,
    val isShareHolder: Boolean = false,
    val isFromContractor: Boolean = false,
    val specialist: SpecialistPreviewUi? = null,
    val virtualLayoutUrl: String? = null,
    val isActive: Boolean = true,
    val flatNumber: String? = null,
    val floorPlan: VeltarioImage? = null,
    val newHouseInfo: String? = null,
    val deadline: String? = null,
    val entrance: Int = 0,
    val wall: String? = null,
    val flatLink: String? = null,
    val linkViewFromWindows: String? = null,
    val isStudio: Boolean = false,
    val needAFContacts: Boolean = false,
    val useInRies: Boolean = false,
    val enableToProjectBtn: Boolean = false,
    val commission: String? = null,
    val isApartment: Boolean = false
)
