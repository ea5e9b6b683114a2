/*
 * A Gson model of a named wall group that lists the ids of its walls. Equality, hashing and
 * toString cover the id, the name and the wall id list.
 */
package com.core.models.data.wall

import com.google.gson.annotations.SerializedName

class WallGroupInfo {

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("walls")
    val walls: List<Long>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallGroupInfo) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // List equality is element by element and depends on order, so the same wall ids in a
        // different order make two groups unequal.
        return walls == other.walls
    }

    override fun hashCode(): Int {
        // Null fields hash as zero, which matches equals treating two nulls as equal.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (walls?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WallGroupInfo(id=$id, name=$name, walls=$walls)"
    }

}
