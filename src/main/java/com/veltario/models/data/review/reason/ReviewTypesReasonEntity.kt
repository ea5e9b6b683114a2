/*
 * Stores a review reason in ObjectBox with its title and name, plus a to-one link to a
 * ReviewTypeEntity.
 */
package com.veltario.models.data.review.reason

import com.core.stuffs.string.empty
import com.veltario.models.data.review.type.ReviewTypeEntity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class ReviewTypesReasonEntity(
  @Id
  var id: Long = 0,
  val title: String = String.empty(),
  val name: String = String.empty()
) {
  @JvmField
  @Transient
  var __boxStore: BoxStore? = null

  /**
   * The relation is created with this entity as its owner, so setting target links this entity to
   * a review type.
   */
  @JvmField
  var reviewType: ToOne<ReviewTypeEntity> = ToOne(this, ReviewTypesReasonEntity_.reviewType)

  /**
   * equals and hashCode ignore reviewType, so entities with the same id, title and name are equal
   * whatever type they link to.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReviewTypesReasonEntity) return false

    if (id != other.id) return false
    if (title != other.title) return false
    return name == other.name
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReviewTypesReasonEntity(id=$id, title=$title, name=$name)"
  }
}
