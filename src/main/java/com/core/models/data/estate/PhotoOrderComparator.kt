package com.core.models.data.estate

import java.util.Comparator

/** Orders photos by their numeric order, highest first; a non-numeric order counts as 0. */
class PhotoOrderComparator<T :Any>: Comparator<T> {
    override fun compare(left: T, right: T): Int {
        // Right is read before left, so higher orders sort first. A non-Photo argument throws
        // ClassCastException.
        val firstNumber = (right as Photo).order?.toIntOrNull() ?: 0
        val secondNumber = (left as Photo).order?.toIntOrNull() ?: 0
        return compareValues(firstNumber, secondNumber)
    }
}
