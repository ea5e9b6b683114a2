/*
 * Address parsed by Gson, with its id taken from the "id" key and its name from the "value" key.
 * Gson fills both fields reflectively, even though the setter and name are private.
 */
package com.veltario.models.data.offices

import com.google.gson.annotations.SerializedName

class OfficeAddressResponse {

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("value")
    private var name: String? = null

    /**
     * Compares id and name, so two responses whose id and name are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeAddressResponse) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfficeAddressResponse(id=$id, name=$name)"
    }
}
