/*
 * Describes a filter row that offers a list of ObjectClass values with one selected. Hand-written
 * equals and hashCode cover key, the offered list and the selection, so equal inputs give equal
 * elements with equal hashes.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.space.mnemonics.objects.ObjectClass
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

class ClassTypeFilterElement(
        override val key: FilterElementKey,
        val classes: List<ObjectClass>,
        val selectedClass: ObjectClass) : FilterElement(key) {

    companion object {
        /**
         * Order matters here: List equality goes element by element, so an element built from this
         * list differs from one built with the same classes reordered.
         */
        val DEFAULT_CLASS_LIST = listOf(ObjectClass.FLATS, ObjectClass.NEW_HOUSES, ObjectClass.COTTAGES, ObjectClass.OFFICES, ObjectClass.GARAGES)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassTypeFilterElement) return false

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
        return "ClassTypeFilterElement(key=$key, classes=$classes, selectedClass=$selectedClass)"
    }
}
