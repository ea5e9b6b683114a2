/*
 * Holds a three-part personal name whose equality and hash cover all three parts; the optional
 * third part may be null.
 */
package com.dorroro.profile.core.data.personaldata

class FullName(val surname: String, val name: String, val patronymic: String?) {
    /**
     * Null and empty parts are dropped before joining, so ("A", "", null) prints "A" and ("A",
     * "B", "C") prints "A B C".
     */
    override fun toString(): String = arrayOf(surname, name, patronymic).filter { it.isNullOrEmpty().not() }.joinToString(separator = " ")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullName) return false

        if (surname != other.surname) return false
        if (name != other.name) return false
        if (patronymic != other.patronymic) return false

        return true
    }

    override fun hashCode(): Int {
        var result = surname.hashCode()
        result = 31 * result + name.hashCode()
        // A null patronymic hashes as 0, which keeps hashCode consistent with equals for two null
        // values.
        result = 31 * result + (patronymic?.hashCode() ?: 0)
        return result
    }
}
