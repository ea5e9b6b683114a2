package com.core.stuffs.text

/**
 * Keeps a year: the digits of the text, at most four.
 */
class YearFormatter {
    fun format(text: String): String = text.filter { it.isDigit() }.take(4)
}
