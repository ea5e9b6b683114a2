/*
 * Flat record tying a gp id to its optional name, district, builder and complex.
 */
package com.core.models.data.newcomplex.gp

data class GP(
    val gp: Long,
    val gpName: String?,
    val districtId: Long?,
    val districtName: String?,
    val builderId: Long?,
    val builderName: String?,
    val newcomplexId: Long?,
    val newcomplexName: String?,
)
