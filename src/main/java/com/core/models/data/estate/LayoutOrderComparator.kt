package com.core.models.data.estate

import java.util.Comparator

/** Orders layouts by their numeric order, highest first; a non-numeric order counts as 0. */
class LayoutOrderComparator <T:Any> : Comparator<T> {
    override fun compare (left: T, right: T): Int {
        // Right is read before left, so higher orders sort first. A non-Layout argument throws
        // ClassCastException.
        val firstNumber = (right as Layout).order?.toIntOrNull() ?: 0
        val secondNumber = (left as Layout).order?.toIntOrNull() ?: 0
        return compareValues(firstNumber, secondNumber)
    }
}
