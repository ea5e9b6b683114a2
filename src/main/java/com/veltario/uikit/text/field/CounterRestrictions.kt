package com.veltario.uikit.text.field

/**
 * Characters the text field's counter leaves out: each value is a bit of the counterRestrictions
 * attribute, and pattern matches one left-out character.
 */
enum class CounterRestrictions(val value: Int, val pattern: String) {
    // Matches no character, so everything is counted.
    NONE(0, "(?!)"),
    SPACES(1, "\\s"),
    PUNCTUATION(2, "\\p{Punct}")
}
