package com.core.models.data.country

import com.core.models.data.currency.Currency
import com.google.gson.annotations.SerializedName

class CountryResponse {

  @SerializedName("id")
  private lateinit var id: String

  @SerializedName("name")
  private var name: String? = null

  @SerializedName("currency")
  private var currencyId: String? = null

  @SerializedName("language")
  private var language: String? = null

  @SerializedName("phone_prefix")
  private var phonePrefix: String? = null

  @SerializedName("currency_code")
  private var currencyCode: String? = null

  @SerializedName("phone_mask")
  private var phoneMask: String? = null

  @SerializedName("phone_default")
  private var phoneDefault: String? = null

  @SerializedName("mnemonic")
  private var mnemonic: String? = null

  @SerializedName("phone_mask_hidden")
  private var phoneMaskHidden: String? = null

  @SerializedName("country_code")
  private var countryCode: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountryResponse) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (currencyId != other.currencyId) return false
    if (language != other.language) return false
    if (phonePrefix != other.phonePrefix) return false
    if (currencyCode != other.currencyCode) return false
    if (phoneMask != other.phoneMask) return false
    if (phoneDefault != other.phoneDefault) return false
    if (mnemonic != other.mnemonic) return false
    if (phoneMaskHidden != other.phoneMaskHidden) return false
    if (countryCode != other.countryCode) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (currencyId?.hashCode() ?: 0)
    result = 31 * result + (language?.hashCode() ?: 0)
    result = 31 * result + (phonePrefix?.hashCode() ?: 0)
    result = 31 * result + (currencyCode?.hashCode() ?: 0)
    result = 31 * result + (phoneMask?.hashCode() ?: 0)
    result = 31 * result + (phoneDefault?.hashCode() ?: 0)
    result = 31 * result + (mnemonic?.hashCode() ?: 0)
    result = 31 * result + (phoneMaskHidden?.hashCode() ?: 0)
    result = 31 * result + (countryCode?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CountryResponse(id=$id, name=$name, currencyId=$currencyId, language=$language, phonePrefix=$phonePrefix, currencyCode=$currencyCode, phoneMask=$phoneMask, phoneDefault=$phoneDefault, mnemonic=$mnemonic, phoneMaskHidden=$phoneMaskHidden, countryCode=$countryCode)"
  }

  fun toDomain(currencies: List<Currency>): Country? {
    // A null currencyId gives a null currency; "3" picks the first currency whose id equals 3, and
    // when none does the currency is null.
    val currency = currencyId?.let { currencyId ->
      currencies.firstOrNull { it.id == currencyId.toLongOrNull() }
    }
    // Each required value gates the next: id "12" with name "France" and countryCode "FR" builds a
    // Country, while id "x12", a blank name or a null countryCode returns null. Cities start empty
    // and phonePrefix becomes the prefix.
    return id.toLongOrNull()?.let { id->
      name?.takeIf { it.isNotBlank() }?.let { name ->
        countryCode?.takeIf { it.isNotBlank() }?.let { countryCode ->
          Country(
            id,
            name,
            countryCode,
            mnemonic,
            phonePrefix,
            listOf(),
            currency
          )
        }
      }
    }
  }

}
