/*
 * String helpers for empty values, integer and flag checks, HTML and Base64 conversion, span
 * appending, whitespace removal and locale-aware casing. The casing helpers default to
 * LocaleInteractor.locale, so their result follows whatever locale that object holds at call time
 * unless a locale is passed in.
 */
package com.core.stuffs.string

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Base64
import com.core.stuffs.locale.LocaleInteractor
import java.util.Locale

fun String.Companion.empty() = ""

fun String.representsInt() = this.toIntOrNull() != null

fun String.fromHtml(): Spanned {
    // FROM_HTML_MODE_LEGACY exists only from API 24 (N); older devices fall back to the deprecated
    // one-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun SpannableStringBuilder.appendStylable(text: CharSequence, what: Any, flags: Int): SpannableStringBuilder {
    // The start is taken before appending so the span covers exactly the new text, e.g. builder
    // "ab" plus "cd" gives a span from 2 to 4.
    val lengthBefore = length
    append(text)
    setSpan(what, lengthBefore, length, flags)

    return this
}

fun String.toBase64String() : String {
    val data = this.toByteArray(charset("UTF-8"))
    // NO_WRAP keeps the output on a single line with no line breaks.
    return Base64.encodeToString(data, Base64.NO_WRAP)
}

fun String?.differsFrom(other: String?): Boolean {
    // True only when the strings differ and the receiver is non-null and non-empty: null against
    // "x" gives false, "x" against null gives true.
    return  this != other && this?.isNotEmpty() == true
}

fun String.replaceCharForSortedList(): String {
    // Only the uppercase U+0401 is mapped to U+0415; the lowercase forms are left as they are.
    return replace('\u0401', '\u0415')
}

/**
 * Any text that parses to a positive Long, such as "3", or "yes" in any case gives true; "0",
 * "-1", "" and "no" give false.
 */
fun String.fromAPItoBoolean() = this.toLongOrNull().let {
    it != null && it > 0
} || this.equals("yes", true)

/**
 * Same rule as fromAPItoBoolean, but the word accepted is "true".
 */
fun String.checkBoolean() = this.toLongOrNull().let {
    it != null && it > 0
} || this.equals("true", true)

/**
 * Removes whitespace everywhere in the string, not only at its ends.
 */
fun String.trimSpaces() = replace("\\s".toRegex(), "")

fun String.nullIfEmpty() = this.takeUnless { it.isEmpty() }

fun String.upCase(locale: Locale = LocaleInteractor.locale) = uppercase(locale)

fun String.lowCase(locale: Locale = LocaleInteractor.locale) = lowercase(locale)

/**
 * Only a lowercase first character is changed, and titlecasing it may yield more than one
 * character.
 */
fun String.upFirstLetter(locale: Locale = LocaleInteractor.locale) = replaceFirstChar {
    if (it.isLowerCase()) it.titlecase(locale) else it.toString()
}

fun String.lowFirstLetter(locale: Locale = LocaleInteractor.locale) = replaceFirstChar {
    it.lowercase(locale)
}
