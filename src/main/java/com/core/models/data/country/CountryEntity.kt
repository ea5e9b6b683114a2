package com.core.models.data.country

import com.core.models.data.city.CityEntity
import com.core.models.data.currency.CurrencyEntity
import com.core.stuffs.string.empty

import io.objectbox.annotation.Backlink
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

/**
 * The id is not assignable, so 0 marks a new object and ObjectBox assigns the id on put.
 */
@Entity
class CountryEntity(
  @Id
  var id: Long = 0,
  val title: String = String.empty(),
  val countryCode: String = String.empty(),
  val mnemonic: String? = null,
  val prefix: String? = null,
) {

  @Backlink
  @Transient
  @JvmField
  var __boxStore: BoxStore? = null

  @JvmField
  var cities: ToMany<CityEntity> = ToMany(this, CountryEntity_.cities)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountryEntity) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (countryCode != other.countryCode) return false
    if (mnemonic != other.mnemonic) return false
    if (prefix != other.prefix) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + (mnemonic?.hashCode() ?: 0)
    result = 31 * result + (prefix?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CountryEntity(id=$id, title=$title, countryCode=$countryCode, mnemonic=$mnemonic, prefix=$prefix)"
  }

  @JvmField
  var currency: ToOne<CurrencyEntity> = ToOne(this, CountryEntity_.currency)

  /**
   * currency becomes null when no target is linked; cities keep the relation's order.
   */
  fun toDomain(): Country {
  return Country(
      id,
      title,
      countryCode,
      mnemonic,
      prefix,
      cities.map { it.toDomain() },
      currency.target?.toDomain(),
    )
  }

}
