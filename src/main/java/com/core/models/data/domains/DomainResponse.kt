package com.core.models.data.domains

import com.core.models.data.city.CityWithCountry
import com.core.stuffs.string.lowCase
import com.google.gson.annotations.SerializedName

class DomainResponse {
    @SerializedName("domain_name")
    private var domainName: String = ""

    @SerializedName("country_id")
    private var countryId: Long = 0

    @SerializedName("country_name")
    private var countryName: String = ""

    @SerializedName("city_id")
    private var cityId: Long = 0

    @SerializedName("city_name")
    private var cityName: String = ""

    @SerializedName("is_opening_soon")
    private var isOpeningSoon: Boolean = false

    fun getDomainName() = domainName

    fun getCityId() = cityId

    fun getCityName() = cityName

    /**
     * The fifth argument is the match flag: lowCase is applied to both sides before the contains
     * check, and an empty query yields false, because contains with an empty string is true for
     * every name and would flag every city. Arguments are positional, so their order must follow
     * the CityWithCountry constructor.
     */
    fun toDomain(query: String) = CityWithCountry(
        cityId,
        cityName,
        countryId,
        countryName,
        query.isNotEmpty() && cityName.lowCase().contains(query.lowCase()),
        null,
        null,
        null,
        isOpeningSoon,
        domainName
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainResponse) return false

        if (domainName != other.domainName) return false
        if (countryId != other.countryId) return false
        if (countryName != other.countryName) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (isOpeningSoon != other.isOpeningSoon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = domainName.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + (if (isOpeningSoon) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DomainResponse(domainName=$domainName, countryId=$countryId, countryName=$countryName, cityId=$cityId, cityName=$cityName, isOpeningSoon=$isOpeningSoon)"
    }
}
