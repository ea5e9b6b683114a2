package com.core.stuffs.numbers

import com.core.stuffs.text.parseAsFloat
import java.text.NumberFormat

//region Long
fun Long?.orZero() = this ?: 0L
//endregion

//region Ints
fun Int?.orZero() = this ?: 0
/**
 * Null becomes Int.MAX_VALUE, so missing values sort after every real one in ascending order.
 */
fun Int?.orMax() = this ?: Int.MAX_VALUE
//endregion

//region Floats
fun Float?.orZero() = this ?: 0f
fun Float?.orMax() = this ?: Float.MAX_VALUE

/**
 * Whole values print without decimals, so 3f gives "3"; other values are formatted to one decimal
 * and then parsed back.
 */
fun Float.getFormatAsIntOrFloat(): String {
    return if (this.isInt()) {
        this.toInt().toString()
    } else {
        val nf = NumberFormat.getInstance()
        nf.parseAsFloat(String.format("%.1f", this)).toString()
    }
}

/**
 * The property form of getFormatAsIntOrFloat, under the name its other callers use.
 */
val Float.formatAsIntOrFloat: String
    @JvmName("formatAsIntOrFloat") get() = getFormatAsIntOrFloat()

/**
 * 3.14159f.round(2) scales by 100 to 314.159, rounds to 314, and gives 3.14. Zero or negative
 * decimals round to a whole number.
 */
fun Float.round(decimals: Int): Float {
    var multiplier = 1.0f
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}
//endregion

//region NULL or ZERO
fun Int?.isNullOrZero() = this == null || this == 0

fun Float?.isNullOrZero() = this == null || this == 0f

fun Long?.isNullOrZero() = this == null || this == 0L
//endregion

//region NOT NULL
fun String?.isNotNullOrEmpty() = isNullOrEmpty().not()

fun String?.isNotNullOrBlank() = isNullOrBlank().not()

fun Long?.isNotNullOrZero() = isNullOrZero().not()

fun Int?.isNotNullOrZero() = isNullOrZero().not()
//endregion

fun Float.isInt() = this == 0f || this / toInt() == 1f

/**
 * Only exactly 1 is true; 0, 2 and -1 are false.
 */
fun Int.toBoolean() = this == 1
