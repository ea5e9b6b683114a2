/*
 * Describes a filter row for a Long range with an integer title, optional Options and a
 * FormatStyle that defaults to NUMBER. Every property, including the nested Options, feeds
 * equality and the hash, so two elements match only if their Options match too.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.data.filter.Range
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

class RangeFilterElement(
        override val key: FilterElementKey,
        val title: Int,
        val range: Range<Long>,
        val options: Options? = null,
        val formatStyle: FormatStyle = FormatStyle.NUMBER) : FilterElement(key) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeFilterElement) return false

        if (key != other.key) return false
        if (title != other.title) return false
        if (range != other.range) return false
        if (options != other.options) return false
        if (formatStyle != other.formatStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title
        result = 31 * result + range.hashCode()
        // Null options add 0, so this step then only multiplies the running hash by 31.
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + formatStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "RangeFilterElement(key=$key, title=$title, range=$range, options=$options, formatStyle=$formatStyle)"
    }
}
