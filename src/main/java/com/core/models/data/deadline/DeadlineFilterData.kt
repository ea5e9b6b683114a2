/*
 * Year and quarter pair with value equality, usable as a map key or for comparing filters.
 */
package com.core.models.data.deadline

class DeadlineFilterData(val year: Int, val quarter: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeadlineFilterData) return false

        if (year != other.year) return false
        if (quarter != other.quarter) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: year 10 and quarter 3 give 31*10+3 = 313.
        return 31 * year + quarter
    }

    override fun toString(): String {
        return "DeadlineFilterData(year=$year, quarter=$quarter)"
    }

}
