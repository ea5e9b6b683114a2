/*
 * Holds a bonus category's id, name and optional icon string, with equality, hashing and printing
 * based on all three fields.
 */
package com.veltario.client.data.bonus

class BonusCategory(val id: Long, val name: String, val icon: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusCategory) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null icon adds 0, so categories that are equal under equals always share a hash.
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BonusCategory(id=$id, name=$name, icon=$icon)"
    }
}
