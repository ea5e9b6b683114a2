/*
 * Gson-filled virtual tour entry with an id and a link, of which only the link is readable from
 * outside.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class VirtualTourResponse {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("link")
    var link: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VirtualTourResponse) return false
        // The private id still counts, so two tours with the same link but different ids are not
        // equal.
        if (id != other.id) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VirtualTourResponse(id=$id, link=$link)"
    }
}
