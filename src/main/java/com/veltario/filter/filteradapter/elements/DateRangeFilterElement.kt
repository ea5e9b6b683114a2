/*
 * Describes a filter row holding a date range under an integer title. Equality and hashing compare
 * key, title and range, and the title's raw int value is added straight into the hash.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.data.filter.Range
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey
import java.util.Date

class DateRangeFilterElement(
        override val key: FilterElementKey,
        val title: Int,
        val range: Range<Date>) : FilterElement(key) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateRangeFilterElement) return false

        if (key != other.key) return false
        if (title != other.title) return false
        // Whether two ranges match is decided entirely by Range's own equals.
        if (range != other.range) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title
        result = 31 * result + range.hashCode()
        return result
    }

    override fun toString(): String {
        return "DateRangeFilterElement(key=$key, title=$title, range=$range)"
    }
}
