/*
 * Value type pairing a year with a list of quarter numbers; equality and hash compare the list
 * element by element, so the same quarters in another order are unequal.
 */
package com.core.models.data.deadline

class Deadline(
    val year: Int,
    val quarters: List<Int>
) {
    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Deadline) return false

        if (year != other.year) return false
        if (quarters != other.quarters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + quarters.hashCode()
        return result
    }

    override fun toString(): String {
        return "Deadline(year=$year, quarters=$quarters)"
    }
}
