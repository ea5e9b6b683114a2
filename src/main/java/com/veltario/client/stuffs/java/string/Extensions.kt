/*
 * String helpers for grouping card numbers, parsing HTML across SDK levels and printing floats
 * without a zero fraction.
 */
package com.veltario.client.stuffs.java.string

import android.text.Html
import android.text.Spanned

fun String.Companion.empty() = ""

fun String.toCardFormat(): String {
    val cardCode = if (contains(" ")) {
        replace(" ", "")
    } else {
        this
    }

    // Codes shorter than five characters come back unchanged; longer ones split into groups of
    // four, e.g. "1234567890" becomes "1234 5678 90".
    return with(cardCode) {
        val size = length
        if (size < 5) this
        else (0 until size step 4).joinToString(" ") { substring(it, minOf(it + 4, size)) }
    }
}

fun String.fromHtml(): Spanned {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String.formatWithoutZero(float: Float): String {
    // 3.0f formats as "3" and 2.5f as "2.5".
    return if (float % 1.0 != 0.0) {
        String.format("%s", float)
    } else {
        String.format("%.0f", float)
    }
}
