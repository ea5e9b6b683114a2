/*
 * Describes a filter row carrying a search radius as a Float under its key, with value-based
 * equality and hashing.
 */
package com.veltario.filter.filteradapter.elements

import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

class ObjectsNearSeekFilterElement(
        override val key: FilterElementKey,
        val radius: Float) : FilterElement(key) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectsNearSeekFilterElement) return false

        if (key != other.key) return false
        // Compared like boxed floats: NaN equals NaN, -0.0 differs from 0.0
        if (radius.compareTo(other.radius) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Float.hashCode works on the float's bit pattern, which matches the comparison above:
        // 0.0f and -0.0f hash differently, and every NaN hashes alike.
        result = 31 * result + radius.hashCode()
        return result
    }

    override fun toString(): String {
        return "ObjectsNearSeekFilterElement(key=$key, radius=$radius)"
    }
}
