/*
 * Holds a land plot's ids, outline coordinate pairs, selection flag and status.
 */
package com.veltario.uikit.interactivemap

data class InteractiveLand(
    val cottageId: Long?,
    val landId: Long?,
    val landAreaCoords: List<Pair<Long, Long>>?,
    val isSelect: Boolean,
    val status: InteractiveLandStatus
)
