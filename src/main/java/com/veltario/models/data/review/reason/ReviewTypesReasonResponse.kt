package com.veltario.models.data.review.reason

import com.veltario.models.data.review.type.ReviewType
import com.google.gson.annotations.SerializedName

class ReviewTypesReasonResponse() {

  /**
   * The id comes from the JSON key spaceId, not id.
   */
  @SerializedName("spaceId")
  private var id = 0L

  @SerializedName("name")
  private lateinit var name: String

  @SerializedName("title")
  private lateinit var title: String

  /**
   * Stays 1 when the JSON has no type, because Gson fills an object made by the no-argument
   * constructor.
   */
  @SerializedName("type")
  private var type: Long = 1L

  /**
   * find returns the first type with a matching id, or null; type 3 checked against types with ids
   * 1 and 2 gives a reason with a null type.
   */
  fun toDomain(reviewTypes: List<ReviewType>): ReviewTypesReason =
    ReviewTypesReason(
      id = id,
      title = title,
      type = reviewTypes.find { it.id == type },
      name = name
    )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReviewTypesReasonResponse) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (type != other.type) return false
    return name == other.name
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReviewTypesReasonResponse(id=$id, title=$title, type=$type, name=$name)"
  }
}
