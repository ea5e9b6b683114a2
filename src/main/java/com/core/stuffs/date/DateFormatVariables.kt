package com.core.stuffs.date

/**
 * The ways FastDateConverter writes a date.
 */
enum class DateFormatVariables {
    DEFAULT,
    WEEK_OR_DAY,
    FULL_DATE_TIME,
    MONTH_YEAR,
    SIMPLE_DAY,
    DAY_MONTH_YEAR
}
