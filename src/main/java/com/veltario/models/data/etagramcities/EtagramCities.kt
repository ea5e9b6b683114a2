/*
 * Holds a city id and a list of city ids in domain form. toDb copies both into a storage entity,
 * and equality compares both fields.
 */
package com.veltario.models.data.etagramcities

class EtagramCities(
    private val city: Long?,
    private val cities: List<Long>
) {
    fun toDb() = EtagramCitiesEntity(
        city = city,
        cities = cities
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtagramCities) return false

        if (city != other.city) return false
        if (cities != other.cities) return false

        return true
    }

    override fun hashCode(): Int {
        // A null city hashes as 0, so two objects with null cities stay equal in hash as in
        // equals.
        var result = city?.hashCode() ?: 0
        result = 31 * result + cities.hashCode()
        return result
    }

    override fun toString(): String {
        return "EtagramCities(city=$city, cities=$cities)"
    }


}
