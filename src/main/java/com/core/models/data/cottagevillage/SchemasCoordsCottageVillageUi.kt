package com.core.models.data.cottagevillage

/**
 * A lot of a cottage village queue as the queue screen shows it.
 */
data class SchemasCoordsCottageVillageUi(
    val queueId: Long?,
    val offerStatus: CottageVillageStatus?,
    val areaLand: Long,
    val type: String?,
    val mobilePrice: String,
    val pricePerUnit: String,
    val positionNumber: Long?,
    val currencySymbol: String?,
    val isActiveLots: Boolean,
    val price: Long
)
