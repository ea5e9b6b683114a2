/*
 * Holds a review reason with an id, title, name and an optional ReviewType, and converts it to the
 * ObjectBox entity for storage.
 */
package com.veltario.models.data.review.reason

import com.veltario.models.data.review.type.ReviewType

class ReviewTypesReason(
  private val id: Long,
  private val title: String,
  private val type: ReviewType?,
  private val name: String
) {
  /**
   * The entity constructor takes only the plain fields; the type goes into the reviewType to-one
   * relation afterwards, and a null type leaves the target null.
   */
  fun toDb(): ReviewTypesReasonEntity =
    ReviewTypesReasonEntity(
      id = id,
      title = title,
      name = name
    ).also {
      it.reviewType.target = type?.toDb()
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReviewTypesReason) return false

    if (id != other.id) return false
    if (title != other.title) return false
    // The type takes part in equality here, unlike in the entity.
    if (type != other.type) return false
    return name == other.name
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReviewTypesReason(id=$id, title=$title, type=$type, name=$name)"
  }
}
