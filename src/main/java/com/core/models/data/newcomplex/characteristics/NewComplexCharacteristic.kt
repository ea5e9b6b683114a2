package com.core.models.data.newcomplex.characteristics

import com.veltario.glide.VeltarioImage

/**
 * characteristic is never null here; a missing value arrives as an empty string.
 */
data class NewComplexCharacteristic(
    val characteristic: String,
    val description: String?,
    val imageUrl: VeltarioImage?
)
