/*
 * Holds a mutable deadline range as minimum and maximum quarter and year, each nullable and -1 by
 * default, with value equality over all four fields.
 */
package com.core.models.space.data.newcomplex

class DeadLinesByEntrances {

    var minDeadlineQuarter: Long? = -1

    var maxDeadlineQuarter: Long? = -1

    var minDeadlineYear: Long? = -1

    var maxDeadlineYear: Long? = -1

    /**
     * Matches only when all four bounds are equal; a -1 default and a null bound count as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeadLinesByEntrances) return false

        if (minDeadlineQuarter != other.minDeadlineQuarter) return false
        if (maxDeadlineQuarter != other.maxDeadlineQuarter) return false
        if (minDeadlineYear != other.minDeadlineYear) return false
        if (maxDeadlineYear != other.maxDeadlineYear) return false

        return true
    }

    /**
     * Starts from minDeadlineQuarter, with null giving 0, then folds in the other three with
     * factor 31 in the order equals uses.
     */
    override fun hashCode(): Int {
        var result = minDeadlineQuarter?.hashCode() ?: 0
        result = 31 * result + (maxDeadlineQuarter?.hashCode() ?: 0)
        result = 31 * result + (minDeadlineYear?.hashCode() ?: 0)
        result = 31 * result + (maxDeadlineYear?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeadLinesByEntrances(minDeadlineQuarter=$minDeadlineQuarter, maxDeadlineQuarter=$maxDeadlineQuarter, minDeadlineYear=$minDeadlineYear, maxDeadlineYear=$maxDeadlineYear)"
    }
}
