/*
 * Domain model of a country space, compared by value over id, catalogue id and name; toDb copies
 * all three into a CountrySpaceEntity.
 */
package com.core.models.data.country

class CountrySpace(
  private val id: Long,
  val idFromCatalog: Long?,
  val name: String
) {

  /**
   * No ISO code is passed, so the entity's countryIsoCode stays null.
   */
  fun toDb(): CountrySpaceEntity {
    return CountrySpaceEntity(
      id,
      idFromCatalog,
      name,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountrySpace) return false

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
    return "CountrySpace(id=$id, idFromCatalog=$idFromCatalog, name=$name)"
  }

}
