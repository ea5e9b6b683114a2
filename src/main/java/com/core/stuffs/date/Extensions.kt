/*
 * Parses and formats dates with a pattern in the locale from LocaleInteractor, and counts whole
 * days between two instants.
 */
package com.core.stuffs.date

import com.core.stuffs.locale.LocaleInteractor
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.max
import kotlin.math.min

fun String?.convertBySDF(pattern: String): Date {
    return SimpleDateFormat(pattern, LocaleInteractor.getLocale()).parse(this)
}

fun Date?.convertBySDF(pattern: String): String {
    return SimpleDateFormat(pattern, LocaleInteractor.getLocale()).format(this)
}

fun Date.betweenDays(another: Long): Long {
    val min = min(time, another)
    // Truncates, so two instants 36 hours apart give 1.
    return (max(time, another) - min) / 86400000
}
