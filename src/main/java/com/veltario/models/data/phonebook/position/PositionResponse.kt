package com.veltario.models.data.phonebook.position

import com.google.gson.annotations.SerializedName

class PositionResponse() {

  @SerializedName("id")
  private var id = 0L

  @SerializedName("name")
  private lateinit var name: String

  /**
   * Throws when name is still unset, as happens if the JSON lacks a name field.
   */
  fun toDomain(): Position =
    Position(
      id = id,
      name = name
    )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PositionResponse) return false

    if (id != other.id) return false
    return name == other.name
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "PositionResponse(id=$id, name=$name)"
  }
}
