/*
 * Holds a wall's id and name as parsed, and turns them into a domain Wall only when both are
 * present.
 */
package com.core.models.data.wall

class WallResponse {

    private var id: Long? = null
    private var name: String? = null

    /**
     * Returns null if either field is missing; for example, id 5 with no name yields null rather
     * than a Wall.
     */
    fun toDomain(): Wall? {
        return if (id != null && name != null) {
            Wall(
                id!!,
                name!!
            )
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallResponse) return false

        if (id != other.id) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WallResponse(id=$id, name=$name)"
    }

}
