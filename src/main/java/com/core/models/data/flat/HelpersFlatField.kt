/*
 * Formatting helpers for flat fields: buildCorrectIntervals turns a list of numbers into a
 * readable range string, using inputValue to write each run, and tranformPriceToCorrectFormat
 * groups a numeric price using the device's default locale.
 */
package com.core.models.data.flat

import java.text.NumberFormat

object HelpersFlatField {

    /**
     * Sorts the caller's list in place, and an empty list throws. Example: [8,1,2,3,5,7] gives
     * "1-3, 5, 7, 8", because a run of only two numbers is written as two separate values.
     */
    fun buildCorrectIntervals(values: ArrayList<Int>): String {
        val correctIntervals = ArrayList<String>()

        if (values.size > 1) {
            values.sort()

            var start = values[0]
            var previous = values[0]

            if (values.all { it == start }) {
                return start.toString()
            } else for (current in values) {
                if (previous != current) {
                    if (previous + 1 != current) {
                        inputValue(correctIntervals, start, previous)
                        start = current
                    }
                    // The final run is written only here, since the loop has no later step that
                    // would close it.
                    if (current == values.last()) {
                        inputValue(correctIntervals, start, current)
                    }
                    previous = current
                }
            }
        } else {
            correctIntervals.add(values[0].toString())
        }
        return correctIntervals.joinToString(", ")
    }

    fun tranformPriceToCorrectFormat(price: String): String {
        val numberFormat = NumberFormat.getInstance()
        return numberFormat.format(price.toDouble())
    }

    private fun inputValue(
        list: ArrayList<String>,
        start: Int,
        end: Int
    ): ArrayList<String> {
        val diffValue = end - start
        when {
            diffValue > 1 -> list.add("$start-$end")
            diffValue == 1 -> {
                list.add(start.toString())
                list.add(end.toString())
            }
            else -> {
                if (end == start) list.add(start.toString())
            }
        }
        return list
    }
}
