/*
 * ObjectBox entity for a street with value-style equality: equals, hashCode and toString cover the
 * same four fields, so any added field must go into all three.
 */
package com.veltario.models.data.address.street

import io.objectbox.annotation.Entity

@Entity
class StreetEntity(
    var id: Long = 0,
    val title: String,
    val cityName: String?,
    val streetType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreetEntity) return false

        // The id counts, so a copy with id 0 differs from the same street once ObjectBox has
        // assigned it an id on put.
        if (id != other.id) return false
        if (title != other.title) return false
        if (cityName != other.cityName) return false
        if (streetType != other.streetType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + streetType.hashCode()
        return result
    }

    override fun toString(): String =
        "StreetEntity(id=$id, title=$title, cityName=$cityName, streetType=$streetType)"
}
