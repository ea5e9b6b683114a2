/*
 * Mutable screen element holding two text fields and a top padding, with value equality written by
 * hand over all four properties.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement

/**
 * Две строки ввода
 */
class PairTextFieldsElement : ScreenElement {
    /**
     * Every property is mutable and feeds hashCode, so changing one while the element sits in a
     * hash set breaks lookup.
     */
    override var key: ScreenElementKey? = null

    /**
     * Отступ сверху
     */
    var topPadding: Int = 0

    /**
     * Must be assigned before equals, hashCode or toString run, since each reads it and an unset
     * lateinit throws.
     */
    lateinit var firstTextFieldElement: TextFieldElement

    lateinit var secondTextFieldElement: TextFieldElement

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairTextFieldsElement) return false
        if (key != other.key) return false
        if (topPadding != other.topPadding) return false
        if (firstTextFieldElement != other.firstTextFieldElement) return false
        if (secondTextFieldElement != other.secondTextFieldElement) return false
        return true
    }

    override fun hashCode(): Int {
        // A null key starts at 0, then padding and both fields are folded in with the 31
        // multiplier, matching what equals compares.
        var result = key?.hashCode() ?: 0
        result = 31 * result + topPadding
        result = 31 * result + firstTextFieldElement.hashCode()
        result = 31 * result + secondTextFieldElement.hashCode()
        return result
    }

    override fun toString(): String =
        "PairTextFieldsElement(key=$key, topPadding=$topPadding, firstTextFieldElement=$firstTextFieldElement, " +
            "secondTextFieldElement=$secondTextFieldElement)"
}
