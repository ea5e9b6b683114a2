/*
 * Describes a filter row offering a list of EstateClass values with one selected, like the
 * ObjectClass variant but with COMMERCIAL in the fourth slot of the default list. Key, list and
 * selection all drive equality and the hash.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

class EstateClassTypeFilterElement(
    override val key: FilterElementKey,
    val classes: List<EstateClass>,
    val selectedClass: EstateClass
) : FilterElement(key) {

    /**
     * Options uses this list as its default estateClasses, so changing it also changes every
     * Options built without that argument.
     */
    companion object {
        val DEFAULT_CLASS_LIST = listOf(
            EstateClass.FLATS, EstateClass.NEW_HOUSES, EstateClass.COTTAGES, EstateClass.COMMERCIAL,
            EstateClass.GARAGES
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstateClassTypeFilterElement) return false

        if (key != other.key) return false
        if (classes != other.classes) return false
        if (selectedClass != other.selectedClass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + classes.hashCode()
        result = 31 * result + selectedClass.hashCode()
        return result
    }

    override fun toString(): String {
        return "EstateClassTypeFilterElement(key=$key, classes=$classes, selectedClass=$selectedClass)"
    }
}
