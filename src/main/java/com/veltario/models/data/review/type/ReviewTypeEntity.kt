/*
 * Stores a review type in ObjectBox under a caller-given id.
 */
package com.veltario.models.data.review.type

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ReviewTypeEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null,
    val name: String? = null
) {
    /**
     * A null title or name each becomes an empty string.
     */
    fun toDomain() = ReviewType(id = id, title = title.orEmpty(), name = name.orEmpty())
}
