/*
 * Body of the domains response: a list of domains plus nearestDomainId, mapped either to a list of
 * CityWithCountry for a query or to a single City.
 */
package com.core.models.data.domains

import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import com.google.gson.annotations.SerializedName

class ResultResponse {
    @SerializedName("domains")
    private var domains: List<DomainResponse> = listOf()

    @SerializedName("nearest_domain_id")
    private var nearestDomainId: Long = 0

    fun toDomain(query: String): List<CityWithCountry> = domains.map { it.toDomain(query) }

    /**
     * Picks the first domain whose city id equals nearestDomainId, so that id is compared with
     * city ids. first throws NoSuchElementException when none matches, including when domains is
     * empty. The City built from the match has a null country.
     */
    fun toCity() = domains.first { it.getCityId() == nearestDomainId }.run {
        City(
            getCityId(),
            getCityName(),
            country = null,
            domainName = getDomainName()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultResponse) return false

        if (nearestDomainId != other.nearestDomainId) return false
        if (domains != other.domains) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nearestDomainId.hashCode()
        result = 31 * result + domains.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResultResponse(nearestDomainId=$nearestDomainId, domains=$domains)"
    }
}
