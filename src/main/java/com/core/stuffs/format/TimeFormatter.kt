/*
 * Parses date and date-time strings with patterns taken from string resources, and prints second
 * counts as minutes and seconds.
 */
package com.core.stuffs.format

import com.core.stuffs.R
import com.core.stuffs.resources.ResourceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeFormatter(private val resources: ResourceManager) {

    /**
     * Each formatter is built on first use, so its pattern resource is read only then.
     */
    private val formatterDateTime: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.date_time_full))
    }

    private val formatterDate: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.date_time_only_year_dash))
    }

    private val formatterTime: SimpleDateFormat by lazy {
        SimpleDateFormat(resources.getString(R.string.pattern_time))
    }

    /**
     * Text that doesn't match the pattern makes parse throw ParseException rather than return
     * null.
     */
    fun parseDate(date: String): Date = formatterDate.parse(date)!!

    fun parseDateTime(dateTime: String): Date = formatterDateTime.parse(dateTime)!!

    /**
     * A count of seconds as minutes and seconds, e.g. 75 gives "1:15".
     */
    fun formatSeconds(seconds: Long): String = String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
}
