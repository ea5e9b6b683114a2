package com.core.models.data.cottagevillage.characteristics

import com.veltario.glide.VeltarioImage

/**
 * A feature card of a cottage village.
 */
data class CottageVillageCharacteristic(
    val characteristic: String,
    val description: String?,
    val imageUrl: VeltarioImage?
)
