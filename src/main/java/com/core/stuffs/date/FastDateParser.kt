/*
 * Parses a date string with the full date-time pattern and, only when that throws ParseException,
 * with the date-only pattern; patterns come from string resources and use LocaleInteractor's
 * locale.
 */
package com.core.stuffs.date

import com.core.stuffs.R
import com.core.stuffs.resources.ResourceManager
import java.text.ParseException
import java.text.SimpleDateFormat
import com.core.stuffs.locale.LocaleInteractor
import java.util.Date

/**
 * Reads the server's dates: date and time, or a date alone.
 */
class FastDateParser(private val resources: ResourceManager) {

    fun parse(value: String): Date = try {
        format(R.string.date_time_full).parse(value)!!
    } catch (e: ParseException) {
        // A failure here propagates to the caller.
        format(R.string.date_time_only_year_dash).parse(value)!!
    }

    private fun format(pattern: Int) = SimpleDateFormat(resources.getString(pattern), LocaleInteractor.getLocale())
}
