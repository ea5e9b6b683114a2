package com.veltario.coreandroid.recycler.screensconstructor.element.textfield

/**
 * The characters a numeric text field accepts.
 */
enum class NumericSymbol(val value: String) {
    DIGITS("0123456789")
}
