/*
 * A house record in which only id is required. Every other attribute is nullable and defaults to
 * null, so a House can be built from an id alone, with known attributes set by name.
 */
package com.core.models.data.estate

import com.core.models.data.coordinates.LatLng

data class House(
    val id: Long,
    val floors: Int? = null,
    val wallsId: Long? = null,
    val ceilingHeight: Float? = null,
    val build: Long? = null,
    val seriesId: Long? = null,
    val coordinate: LatLng? = null,
    val cityId: Long? = null,
    val districtId: Long? = null,
    val streetId: Long? = null,
    val house: String? = null,
    val houseChar: String? = null,
    val corpus: String? = null,
    val buildYear: Long? = null,
)
