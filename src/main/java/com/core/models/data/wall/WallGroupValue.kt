/*
 * Wraps the list of wall groups read from the wall_group_flats key. Equality delegates to the
 * list, which in turn compares each WallGroupInfo.
 */
package com.core.models.data.wall

import com.google.gson.annotations.SerializedName

class WallGroupValue {

    @SerializedName("wall_group_flats")
    val wallGroups: List<WallGroupInfo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallGroupValue) return false

        return wallGroups == other.wallGroups
    }

    override fun hashCode(): Int {
        // A missing list hashes as zero.
        return wallGroups?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WallGroupValue(wallGroups=$wallGroups)"
    }

}
