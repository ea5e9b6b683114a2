/*
 * Holds a city as a domain model and turns it into a CityEntity for storage. Equality, hash and
 * text form are written by hand over all eight properties, including the private flags, so two
 * cities are equal only when every field matches.
 */
package com.core.models.data.city

import com.core.models.data.coordinates.LatLng
import com.core.models.data.country.Country
import com.core.stuffs.string.empty

class City(
    val id: Long = 0,
    val title: String = String.empty(),
    val coordinates: LatLng? = null,
    private val haveOffice: Boolean = false,
    private val haveSite: Boolean = false,
    private val isOpeningSoon: Boolean = false,
    val country: Country?,
    val domainName: String
) {
    /**
     * Copies every field except country, because CityEntity keeps the country in a ToOne relation
     * rather than in its constructor. The returned entity starts with no country target.
     */
    fun toDb(): CityEntity =
        CityEntity(
            id = this.id,
            title = this.title,
            coordinates = this.coordinates,
            haveOffice = this.haveOffice,
            haveSite = this.haveSite,
            isOpeningSoon = this.isOpeningSoon,
            domainName = this.domainName
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is City) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (coordinates != other.coordinates) return false
        if (haveOffice != other.haveOffice) return false
        if (haveSite != other.haveSite) return false
        if (isOpeningSoon != other.isOpeningSoon) return false
        if (country != other.country) return false
        if (domainName != other.domainName) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals, so equal cities hash equally. Each step
     * multiplies by 31, a null field adds 0, and each flag adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + (if (haveOffice) 1 else 0)
        result = 31 * result + (if (haveSite) 1 else 0)
        result = 31 * result + (if (isOpeningSoon) 1 else 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + domainName.hashCode()
        return result
    }

    /**
     * Prints the private flags as well, so the output shows every value that equals compares.
     */
    override fun toString(): String {
        return "City(id=$id, title=$title, coordinates=$coordinates, haveOffice=$haveOffice, haveSite=$haveSite, isOpeningSoon=$isOpeningSoon, country=$country, domainName=$domainName)"
    }
}
