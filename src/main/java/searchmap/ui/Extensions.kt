/*
 * Turns a price given as a Double into a short label: the value is scaled to millions or
 * thousands, formatted and followed by the matching caller-supplied unit word. The overloads
 * differ only in how they pick the optional leading "from" text. The SearchFilter version adds it
 * when the filter's class_2 is NEW_HOUSES, the EstateClass version when the class is NEW_HOUSES,
 * and the SpaceSearchFilter version never adds it.
 */
package searchmap.ui

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.filter.SearchFilter
import com.veltario.filter.space.SpaceSearchFilter
import com.quararo.catalogs.currency.CurrencyInteractor
import java.text.NumberFormat

/**
 * Worked example: 2_500_000.0 becomes 2.5 with the million word and up to 2 fraction digits.
 * 750_000.0 becomes 750 with the thousands word and no fraction digits.
 */
fun Double.toFormattedPrice(
    filter: SearchFilter,
    currencyInteractor: CurrencyInteractor,
    formatter: NumberFormat,
    from: String,
    thousands: String,
    million: String
): String {
    val optionFrom = filter.takeIf { it.class_2 == EstateClass.NEW_HOUSES }?.let {
        from
    } ?: ""

    val optionValueThousand = if (this >= 1E6) {
        this / 1_000_000 to million
    } else {
        this / 1000 to thousands
    }

    // This changes the formatter that the caller passed in, so the setting stays on it after this
    // function returns.
    formatter.maximumFractionDigits = if (this >= 1E6) {
        2
    } else {
        0
    }

    return buildString {
        append(optionFrom)
        append(" ")
        append(formatter.format(optionValueThousand.first))
        append(" ")
        append(optionValueThousand.second)
    }.trim()
}

fun Double.toFormattedPrice(
    ec: EstateClass?,
    formatter: NumberFormat,
    from: String,
    thousands: String,
    million: String
): String {
    // A null ec fails the NEW_HOUSES check, so no prefix is added.
    val optionFrom = ec.takeIf { it == EstateClass.NEW_HOUSES }?.let {
        from
    } ?: ""

    val optionValueThousand = if (this >= 1E6) {
        this / 1_000_000 to million
    } else {
        this / 1000 to thousands
    }

    formatter.maximumFractionDigits = if (this >= 1E6) {
        2
    } else {
        0
    }

    return buildString {
        append(optionFrom)
        append(" ")
        append(formatter.format(optionValueThousand.first))
        append(" ")
        append(optionValueThousand.second)
    }.trim()
}

fun Double.toFormattedPrice(
    filter: SpaceSearchFilter,
    currencyInteractor: CurrencyInteractor,
    formatter: NumberFormat,
    from: String,
    thousands: String,
    million: String
): String {
    val optionValueThousand = if (this >= 1E6) {
        this / 1_000_000 to million
    } else {
        this / 1000 to thousands
    }

    formatter.maximumFractionDigits = if (this >= 1E6) {
        2
    } else {
        0
    }

    // The leading space has no prefix in front of it here, and trim removes it.
    return buildString {
        append(" ")
        append(formatter.format(optionValueThousand.first))
        append(" ")
        append(optionValueThousand.second)
    }.trim()
}

val isClient: Boolean
    get() = true
