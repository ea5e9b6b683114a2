/*
 * Calendar and Date helpers that compare instants with the current clock, measure the gap between
 * two instants and convert between strings and dates with SimpleDateFormat. The Calendar checks
 * read fields in the default time zone, and each one takes "now" from a fresh
 * Calendar.getInstance(). FastDateConverter chains these checks to pick a label. The parse and
 * format functions build a new SimpleDateFormat on every call, so no formatter is shared between
 * calls.
 */
package com.core.stuffs.date

import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.lowCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun Calendar.year(): Int = this.get(Calendar.YEAR)

internal fun Calendar.isToday(): Boolean {
    val today = Calendar.getInstance()
    return (this.get(Calendar.YEAR) == today.get(Calendar.YEAR)
            && this.get(Calendar.MONTH) == today.get(Calendar.MONTH)
            && this.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH))
}

internal fun Calendar.isYesterday(): Boolean {
    val today = Calendar.getInstance()
    return this.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == -1
}

internal fun Calendar.isTomorrow(): Boolean {
    val today = Calendar.getInstance()
    return this.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 1
}

internal fun Calendar.isThisWeek(): Boolean {
    val today = Calendar.getInstance()
    if (today.get(Calendar.YEAR) != this.get(Calendar.YEAR)) {
        return false
    }
    // Subtracting the Monday-based weekday from the day of year gives the same number for every
    // day of one Monday-to-Sunday week: day 100 on a Wednesday (3) and day 102 on a Friday (5)
    // both give 97.
    val todayDayOfWeek = today.get(Calendar.DAY_OF_YEAR) - today.getFormattedDayOfWeek()
    val thisDayOfWeek = this.get(Calendar.DAY_OF_YEAR) - this.getFormattedDayOfWeek()
    return todayDayOfWeek == thisDayOfWeek
}

/**
 * Remaps Calendar's Sunday-first numbering to Monday = 1 through Sunday = 7: Calendar.SUNDAY is 1,
 * so it becomes 7, and Wednesday's 4 becomes 3.
 */
internal fun Calendar.getFormattedDayOfWeek(): Int {
    val dayOfWeek = this.get(Calendar.DAY_OF_WEEK)
    return when (dayOfWeek) {
        1 -> 7
        else -> dayOfWeek - 1
    }
}

/**
 * Milliseconds are not checked, so a value at exactly 00:00:00 counts as a date without a time,
 * which sends FastDateConverter to its date-only format.
 */
internal fun Calendar.hasTime(): Boolean {
    return this.get(Calendar.HOUR_OF_DAY) != 0 || this.get(Calendar.MINUTE) != 0 || this.get(
        Calendar.SECOND
    ) != 0
}

internal fun Date.calendarYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.YEAR)
}

/**
 * Within one year the result is signed, this day of year minus the other's; across years it uses
 * betweenDays, which is unsigned and counts whole 24-hour spans.
 */
internal fun Date.differenceInDays(date: Date): Long =
    if (this.calendarYear() == date.calendarYear()) {
        val thisCalendar = Calendar.getInstance()
        thisCalendar.time = this
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        thisCalendar.get(Calendar.DAY_OF_YEAR).toLong() - dateCalendar.get(Calendar.DAY_OF_YEAR)
            .toLong()
    } else {
        this.betweenDays(date.time)
    }

fun fastConvertDate(string: String?, resourceManager: ResourceManager): String =
    FastDateConverter(resourceManager).convert(string ?: String.empty())

fun convertBySDF(string: String?, pattern: String): Date =
    SimpleDateFormat(pattern, LocaleInteractor.locale).parse(string)

/**
 * The input is parsed with the JVM default locale but formatted with LocaleInteractor.locale; a
 * null or empty input skips both and returns String.empty().
 */
fun convertBySDFOrNullToString(string: String?, patternIn: String, patternOut: String): String =
    if (string.isNullOrEmpty()) String.empty() else SimpleDateFormat(
        patternOut, LocaleInteractor.locale
    ).format(
        SimpleDateFormat(
            patternIn, Locale.getDefault()
        ).parse(string)
    )

fun convertBySDF(date: Date?, pattern: String): String =
    SimpleDateFormat(pattern, LocaleInteractor.locale).format(date)

/**
 * Absolute gap in whole minutes, rounded down, so the order of the two instants doesn't matter:
 * 90,000 ms apart gives 1.
 */
fun Date.betweenMinutes(other: Long): Long {
    val thisTime = this.time
    return (Math.max(thisTime, other) - Math.min(thisTime, other)) / (60_000L)
}

fun Date.betweenHours(other: Long): Long {
    val thisTime = this.time
    return (Math.max(thisTime, other) - Math.min(thisTime, other)) / (60_000L * 60)
}

fun Date.betweenDays(other: Long): Long {
    val thisTime = this.time
    return (Math.max(thisTime, other) - Math.min(thisTime, other)) / (60_000L * 60 * 24)
}

// Whole calendar years between the two instants.
fun betweenYears(first: Long, second: Long): Long {
    val start = Calendar.getInstance()
    start.timeInMillis = Math.min(first, second)
    val end = Calendar.getInstance()
    end.timeInMillis = Math.max(first, second)
    // Takes the difference of the year fields first, then subtracts one if the anniversary hasn't
    // been reached: 2020-06-10 to 2023-03-01 gives 3, start moves to 2023-06-10, which is after
    // the end, so the result is 2.
    var years = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)).toLong()
    start.add(Calendar.YEAR, years.toInt())
    if (start.after(end)) years--
    return years
}

fun Date.equalWithoutTime(another: Date): Boolean {
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    val calendar2 = Calendar.getInstance()
    calendar2.time = another
    // Day of year is compared together with the year, so the same date in two different years is
    // not equal.
    return calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
            && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
}

fun Date.offset(amount: Int, field: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}

fun Date.toDayMonYearString(): String =
    convertBySDF(this, "d MMM yyyy").replace(".", String.empty()).lowCase()

@JvmName("convertStringBySDF")
fun String?.convertBySDF(pattern: String): Date {
    return SimpleDateFormat(pattern, LocaleInteractor.getLocale()).parse(this)
}

@JvmName("convertDateBySDF")
fun Date?.convertBySDF(pattern: String): String {
    return SimpleDateFormat(pattern, LocaleInteractor.getLocale()).format(this)
}
