/*
 * Pairs a city with its country's name, currency id and coordinates, along with search and
 * opening-soon flags. It has no conversions. Equality, hash and text form cover all ten
 * constructor properties, including the private ones.
 */
package com.core.models.data.city

class CityWithCountry(
    val cityId: Long,
    val cityName: String,
    private val countryId: Long,
    val countryName: String,
    val isSearched: Boolean,
    private val currencyId: Long?,
    private val latitude: Float?,
    private val longutide: Float?,
    val isOpeningSoon: Boolean,
    val domainName: String
) {
    /**
     * The private countryId, currencyId and coordinates are compared here too. Two entries with
     * the same visible names and flags are still unequal if any of those hidden values differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityWithCountry) return false

        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (countryId != other.countryId) return false
        if (countryName != other.countryName) return false
        if (isSearched != other.isSearched) return false
        if (currencyId != other.currencyId) return false
        if (latitude != other.latitude) return false
        if (longutide != other.longutide) return false
        if (isOpeningSoon != other.isOpeningSoon) return false
        if (domainName != other.domainName) return false

        return true
    }

    /**
     * Follows the same field order as equals. A null currencyId, latitude or longutide adds 0, and
     * each flag adds 1 or 0 before the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = cityId.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + (if (isSearched) 1 else 0)
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longutide?.hashCode() ?: 0)
        result = 31 * result + (if (isOpeningSoon) 1 else 0)
        result = 31 * result + domainName.hashCode()
        return result
    }

    /**
     * Prints the private values too, and each label uses the property name exactly as it is
     * declared.
     */
    override fun toString(): String {
        return "CityWithCountry(cityId=$cityId, cityName=$cityName, countryId=$countryId, countryName=$countryName, isSearched=$isSearched, currencyId=$currencyId, latitude=$latitude, longutide=$longutide, isOpeningSoon=$isOpeningSoon, domainName=$domainName)"
    }
}
