package com.core.models.data.country

import com.google.gson.annotations.SerializedName

class CountrySpaceResponse {

  /**
   * Read from the JSON key spaceId; stays 0 when the key is absent.
   */
  @SerializedName("spaceId")
  private var id: Long = 0

  @SerializedName("idFromCatalog")
  val idFromCatalog: Long? = null

  /**
   * Must be present in the JSON: lateinit means reading it unset, in any method here, throws.
   */
  @SerializedName("name")
  private lateinit var name: String

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountrySpaceResponse) return false

    if (id != other.id) return false
    if (idFromCatalog != other.idFromCatalog) return false
    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (idFromCatalog?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "CountrySpaceResponse(id=$id, idFromCatalog=$idFromCatalog, name=$name)"
  }

  fun toDomain(): CountrySpace {
    return CountrySpace(
      id,
      idFromCatalog,
      name,
    )
  }

}
