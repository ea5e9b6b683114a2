/*
 * Holds figures for flats of one room count: count, optional lowest price and area, and an
 * apartments flag.
 */
package com.core.models.space.data.newcomplex

data class FlatsRooms(
    val numRooms: Int,
    val minPrice: Float?,
    val minArea: Float?,
    val flatsCount: Int,
    val isApartments: Boolean
)
