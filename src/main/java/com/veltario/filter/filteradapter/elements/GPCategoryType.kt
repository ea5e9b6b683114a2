/*
 * Wraps a nullable GPCategory as a DoubleLineFilterElementParam, with equality and hash taken from
 * the wrapped value alone.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.space.mnemonics.objects.GPCategory

class GPCategoryType(val value: GPCategory?) : DoubleLineFilterElementParam() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GPCategoryType) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null category hashes to 0, and two null wrappers are equal.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GPCategoryType(value=$value)"
    }
}
