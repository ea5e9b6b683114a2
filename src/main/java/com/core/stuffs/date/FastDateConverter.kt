/*
 * Turns a date into a display string chosen by how it relates to the current date and whether it
 * carries a time of day. convert(String) parses text with a FastDateParser and applies the default
 * rule, while convert(Date, format) sends each DateFormatVariables value to its own formatter.
 * Every pattern and wrapper text comes from ResourceManager strings, and the wrapper resource ids
 * can be swapped through the constructor.
 */
package com.core.stuffs.date

import com.core.stuffs.R
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.upFirstLetter
import java.util.Calendar
import java.util.Date

class FastDateConverter(
    private val resources: ResourceManager,
    private val yesterdayPattern: Int = R.string.date_time_yesterday,
    private val todayPattern: Int = R.string.date_time_today,
    private val tomorrowPattern: Int = R.string.date_time_tomorrow,
    private val thisYearPattern: Int = R.string.shared_two_item,
    private val fullDatePattern: Int = R.string.date_time_certain_with_year,
) {

    fun convert(value: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = parser.parse(value)
        return convertToDefault(calendar)
    }

    fun convert(date: Date, format: DateFormatVariables): String = when (format) {
        DateFormatVariables.DEFAULT -> convertToDefault(date.toCalendar())
        DateFormatVariables.WEEK_OR_DAY -> convertToWeekOrDay(date.toCalendar())
        DateFormatVariables.FULL_DATE_TIME -> fullDateTime(date.toCalendar())
        DateFormatVariables.MONTH_YEAR -> monthYear(date.toCalendar())
        DateFormatVariables.SIMPLE_DAY -> simpleDay(date.toCalendar())
        DateFormatVariables.DAY_MONTH_YEAR -> dayMonthYear(date.toCalendar())
    }

    /**
     * Order matters: a value with a time in the current year gets a relative label or the
     * this-year label, and one with a time in any other year gets fullDateTime. A value at exactly
     * midnight falls through to simpleDay whatever its year.
     */
    private fun convertToDefault(calendar: Calendar): String {
        val now = Calendar.getInstance()
        return if (calendar.year() == now.year() && calendar.hasTime()) {
            when {
                calendar.isToday() -> today(calendar)
                calendar.isYesterday() -> yesterday(calendar)
                calendar.isTomorrow() -> tomorrow(calendar)
                else -> thisYear(calendar)
            }
        } else if (calendar.year() < now.year() && calendar.hasTime()) {
            fullDateTime(calendar)
        } else if (calendar.year() > now.year() && calendar.hasTime()) {
            fullDateTime(calendar)
        } else {
            simpleDay(calendar)
        }
    }

    private fun convertToWeekOrDay(calendar: Calendar): String {
        return when {
            calendar.isToday() -> convertBySDF(
                calendar.time, resources.getString(R.string.date_time_simple)
            )
            // Reached only for dates that are not today; isThisWeek groups days into
            // Monday-started weeks of the same calendar year, and the short weekday name gets its
            // first letter raised.
            calendar.isThisWeek() -> convertBySDF(calendar.time, "E").upFirstLetter()
            else -> convertBySDF(calendar.time, resources.getString(R.string.date_time_only_year_point))
        }
    }

    private fun tomorrow(calendar: Calendar) = resources.getString(
        tomorrowPattern,
        convertBySDF(calendar.time, resources.getString(R.string.date_time_simple))
    )

    private fun yesterday(calendar: Calendar) = resources.getString(
        yesterdayPattern,
        convertBySDF(calendar.time, resources.getString(R.string.date_time_simple))
    )

    private fun today(calendar: Calendar) = resources.getString(
        todayPattern,
        convertBySDF(calendar.time, resources.getString(R.string.date_time_simple))
    )

    /**
     * The wrapper resource takes two format arguments: the date_time_this_year part with its dots
     * removed, and the date_time_simple part.
     */
    private fun thisYear(calendar: Calendar) = resources.getString(
        thisYearPattern,
        convertBySDF(calendar.time, resources.getString(R.string.date_time_this_year)).replace(".", ""),
        convertBySDF(calendar.time, resources.getString(R.string.date_time_simple))
    )

    private fun fullDateTime(calendar: Calendar) = resources.getString(
        fullDatePattern,
        convertBySDF(calendar.time, resources.getString(R.string.shared_last_next_year)).replace(".", ""),
        convertBySDF(calendar.time, resources.getString(R.string.date_time_simple))
    )

    private fun dayMonthYear(calendar: Calendar) =
        (convertBySDF(calendar.time, "d MMMM yyyy")).replace(".", "")

    private fun simpleDay(calendar: Calendar) = convertBySDF(
        calendar.time, resources.getString(R.string.shared_last_next_year)
    ).replace(".", "")

    private fun monthYear(calendar: Calendar) = convertBySDF(
        calendar.time, resources.getString(R.string.shared_month_year)
    ).replace(".", "")

    /**
     * Uses the default time zone, so the same Date can fall on different days under different zone
     * settings.
     */
    private fun Date.toCalendar() = Calendar.getInstance().apply { time = this@toCalendar }

    /**
     * A new FastDateParser is built on every read of this property, so each convert(String) call
     * gets its own instance.
     */
    val parser: FastDateParser
        get() = FastDateParser(resources)
}
