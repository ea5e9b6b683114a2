/*
 * Map point for an object with optional price and class. The private cityId still takes part in
 * data-class equality and hashing.
 */
package com.core.models.data.estate

import com.core.models.data.coordinates.LatLng
import com.core.models.mnemonics.estate.EstateClass

data class ObjectCoordinates(
    val id: Long,
    val price: Double?,
    val coordinate: LatLng?,
    val `class`: EstateClass? = null,
    val isCoordsInaccurate: Boolean = false,
    private val cityId: Long = 0
)
