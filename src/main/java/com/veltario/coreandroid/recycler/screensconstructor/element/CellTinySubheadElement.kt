/*
 * Describes a subhead cell in the screen-constructor list. It holds a key, a title given as a
 * resource id or as text, the selected items, and flags for the close icon, required and error
 * states. Every property has a private setter, so no code outside the class can change it.
 * Equality, hash code and text form are written by hand over the same seven properties. Two
 * instances holding equal values therefore count as the same element.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.annotation.SuppressLint
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class CellTinySubheadElement : ScreenElement {

    override var key: ScreenElementKey? = null
        private set
    lateinit var selectedItems: TypeValue
        private set

    var titleRes: Int? = null
        private set
    var titleText: String? = null
        private set

    var closeIconVisible: Boolean = false
        private set

    var isRequired: Boolean = false
        private set


    var isError: Boolean = false
        private set


    /**
     * Returns true only when all seven properties match, checking the cheap reference test and
     * type test first. The suppression silences the DiffUtilEquals lint check on this hand-written
     * equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is CellTinySubheadElement) return false

        if (key != other.key) return false

        if (titleRes != other.titleRes) return false

        if (titleText != other.titleText) return false

        if (selectedItems != other.selectedItems) return false

        if (closeIconVisible != other.closeIconVisible) return false

        if (isRequired != other.isRequired) return false

        if (isError != other.isError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (titleRes?.hashCode() ?: 0)
        result = 31 * result + (titleText?.hashCode() ?: 0)
        result = 31 * result + selectedItems.hashCode()
        result = 31 * result + (if (closeIconVisible) 1 else 0)
        result = 31 * result + (if (isRequired) 1 else 0)
        result = 31 * result + (if (isError) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CellTinySubheadElement(key=$key, titleRes=$titleRes, titleText=$titleText, selectedItems=$selectedItems, closeIconVisible=$closeIconVisible, isRequired=$isRequired, isError=$isError)"

    }
}
