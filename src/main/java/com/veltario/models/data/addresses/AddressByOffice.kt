/*
 * Holds one address entry tied to an office, exposing only `value` publicly and keeping the
 * street, house, flat, land parts and coordinates private. Equality, hashing and text form are
 * written by hand over all seven fields, so two instances match only when every field, nulls
 * included, compares equal.
 */
package com.veltario.models.data.addresses

import com.core.models.data.coordinates.LatLng

class AddressByOffice(
    private val id: Long,
    val value: String,
    private val valueToStreet: String?,
    private val house: String?,
    private val flat: String?,
    private val land: String?,
    private val coordinates: LatLng?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressByOffice) return false

        if (id != other.id) return false
        if (value != other.value) return false
        if (valueToStreet != other.valueToStreet) return false
        if (house != other.house) return false
        if (flat != other.flat) return false
        if (land != other.land) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    /**
     * Mixes each field into the running result with a factor of 31, using 0 for a null field, so
     * instances equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (valueToStreet?.hashCode() ?: 0)
        result = 31 * result + (house?.hashCode() ?: 0)
        result = 31 * result + (flat?.hashCode() ?: 0)
        result = 31 * result + (land?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressByOffice(id=$id, value=$value, valueToStreet=$valueToStreet, house=$house, flat=$flat, land=$land, coordinates=$coordinates)"
    }
}
