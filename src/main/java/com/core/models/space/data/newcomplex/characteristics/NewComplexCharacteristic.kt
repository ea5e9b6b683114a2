/*
 * Holds one characteristic's name with an optional description and image URL.
 */
package com.core.models.space.data.newcomplex.characteristics

data class NewComplexCharacteristic(
    val characteristic: String,
    val description: String?,
    val imageUrl: String?
)
