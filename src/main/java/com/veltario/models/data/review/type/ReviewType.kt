/*
 * Domain review type that turns itself into its database entity through toDb.
 */
package com.veltario.models.data.review.type

data class ReviewType(
    val id: Long,
    private val title: String,
    private val name: String
) {
    fun toDb() = ReviewTypeEntity(id, title, name)
}
