/*
 * Parsing helpers on NumberFormat that return null instead of throwing ParseException.
 */
package com.core.stuffs.text

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException

fun NumberFormat.parseOrNull(s: String?): Number? {
    if (s != null) {
        try {
            return parse(s)
        } catch (e: ParseException) {
            // unparsable input yields null
        }
    }
    return null
}

fun NumberFormat.parseAsLong(string: String): Long? {
    // Only digits are kept, so "-12.5" parses as 125: the sign and decimal separator are lost.
    return parseOrNull(string.replace("\\D".toRegex(), ""))?.toLong()
}

fun NumberFormat.parseAsFloat(string: String): Float? {
    // Runs of commas or dots become the default locale's decimal separator, which can differ from
    // this format's own symbols.
    return parseOrNull(string.replace("(,+|\\.+)".toRegex(), DecimalFormatSymbols.getInstance().decimalSeparator.toString()))?.toFloat()
}
