package com.veltario.models.data.phonebook.department

import com.google.gson.annotations.SerializedName

class DepartmentResponse() {

  @SerializedName("id")
  private var id = 0L

  @SerializedName("name")
  private lateinit var name: String

  /**
   * Throws if name was never set, for example when the JSON had no name field.
   */
  fun toDomain(): Department =
    Department(
      id = id,
      name = name
    )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepartmentResponse) return false

    if (id != other.id) return false
    return name == other.name
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "DepartmentResponse(id=$id, name=$name)"
  }
}
