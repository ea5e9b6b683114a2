/*
 * Describes a filter row with an integer title, a selected DoubleLineFilterElementParam and a flag
 * for the close icon. All four values take part in equality and hashing, so toggling only the icon
 * flag gives an unequal element.
 */
package com.veltario.filter.filteradapter.elements

import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

class DoubleLineFilterElement(
        override val key: FilterElementKey,
        val title: Int,
        val selectedParam: DoubleLineFilterElementParam,
        val closeIconVisible: Boolean) : FilterElement(key) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubleLineFilterElement) return false

        if (key != other.key) return false
        if (title != other.title) return false
        if (selectedParam != other.selectedParam) return false
        if (closeIconVisible != other.closeIconVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title
        result = 31 * result + selectedParam.hashCode()
        // The flag adds 1 or 0, so with everything else equal, the visible and hidden variants
        // hash exactly 1 apart.
        result = 31 * result + (if (closeIconVisible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DoubleLineFilterElement(key=$key, title=$title, selectedParam=$selectedParam, closeIconVisible=$closeIconVisible)"
    }
}
