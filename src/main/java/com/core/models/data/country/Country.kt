/*
 * Domain model of a country that owns its city list and optional currency, compared by value over
 * every constructor field. toDb turns it into a CountryEntity holding only the scalar fields.
 */
package com.core.models.data.country

import com.core.models.data.city.City
import com.core.models.data.currency.Currency

class Country(
  val id: Long,
  val title: String,
  val countryCode: String,
  val mnemonic: String?,
  private val prefix: String?,
  private val cities: List<City>,
  val currency: Currency?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Country) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (countryCode != other.countryCode) return false
    if (mnemonic != other.mnemonic) return false
    if (prefix != other.prefix) return false
    if (cities != other.cities) return false
    if (currency != other.currency) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + (mnemonic?.hashCode() ?: 0)
    result = 31 * result + (prefix?.hashCode() ?: 0)
    // List hashCode depends on element order, so the same cities in another order give a different
    // hash and also fail equals.
    result = 31 * result + cities.hashCode()
    result = 31 * result + (currency?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Country(id=$id, title=$title, countryCode=$countryCode, mnemonic=$mnemonic, prefix=$prefix, cities=$cities, currency=$currency)"
  }

  /**
   * Cities and currency are not passed on, so the new entity's relations start empty and must be
   * filled separately before storing.
   */
  fun toDb(): CountryEntity {
    return CountryEntity(
      id,
      title,
      countryCode,
      mnemonic,
      prefix,
    )
  }

}
