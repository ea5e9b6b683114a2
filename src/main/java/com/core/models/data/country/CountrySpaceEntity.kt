/*
 * ObjectBox entity storing a country space under an id supplied by the caller rather than
 * generated on put, and mapping back to CountrySpace.
 */
package com.core.models.data.country

import com.core.stuffs.string.empty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CountrySpaceEntity(
  @Id(assignable = true)
  var id: Long = 0,
  val idFromCatalog: Long? = null,
  val name: String = String.empty(),
  val countryIsoCode: String? = null,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountrySpaceEntity) return false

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
    return "CountrySpaceEntity(id=$id, idFromCatalog=$idFromCatalog, name=$name)"
  }

  fun toDomain(): CountrySpace {
    return CountrySpace(
      id,
      idFromCatalog,
      name,
    )
  }

}
