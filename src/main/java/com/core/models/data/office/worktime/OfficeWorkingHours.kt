/*
 * Holds one day's opening interval for an office: a numeric day index plus nullable from/until
 * time strings, compared by value across all three fields.
 */
package com.core.models.data.office.worktime

class OfficeWorkingHours(
    val day: Int,
    val from: String?,
    val until: String?
) {
    /**
     * Compares only from and until and ignores day, so Monday and Friday with identical hours
     * match, as do two entries with both times null.
     */
    fun timeEquals(day: OfficeWorkingHours): Boolean {
        return this.from == day.from && this.until == day.until
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeWorkingHours) return false

        if (day != other.day) return false
        if (from != other.from) return false
        if (until != other.until) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (until?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfficeWorkingHours(day=$day, from=$from, until=$until)"
    }
}
