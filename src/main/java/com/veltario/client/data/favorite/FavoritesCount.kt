/*
 * Gson-filled pair of active and inactive counts, readable but set only by this class, with value
 * equality over both fields. The no-argument constructor lets the fields keep 0 when the JSON
 * omits them.
 */
package com.veltario.client.data.favorite

import com.google.gson.annotations.SerializedName

class FavoritesCount {

    @SerializedName("active")
    var active: Int = 0
        private set

    @SerializedName("inactive")
    var inactive: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesCount) return false

        if (active != other.active) return false
        if (inactive != other.inactive) return false

        return true
    }

    /**
     * Combines the two fields as 31 times active plus inactive, e.g. active 2 and inactive 5 give
     * 67.
     */
    override fun hashCode(): Int {
        var result = active
        result = 31 * result + inactive
        return result
    }

    override fun toString(): String {
        return "FavoritesCount(active=$active, inactive=$inactive)"
    }
}
