/*
 * Immutable gallery entry for one house, year and quarter, holding its photo file names.
 */
package com.core.models.data.newcomplex.gallery

data class Quarter(
    val id: Int,
    val newHouseId: Int,
    val nameGp: String,
    val year: String,
    val score: String,
    val photo: List<String>
)
