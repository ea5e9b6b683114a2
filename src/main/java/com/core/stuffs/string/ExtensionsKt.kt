/*
 * String helpers: case changes default to the LocaleInteractor locale, fromHtml uses the legacy
 * mode, and appendStylable styles only the text it appends.
 */
package com.core.stuffs.string

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.core.stuffs.locale.LocaleInteractor
import java.util.Locale

fun String.Companion.empty(): String = String()

fun String.representsInt(): Boolean = toIntOrNull() != null

fun String.fromHtml(): Spanned =
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun SpannableStringBuilder.appendStylable(text: CharSequence, what: Any, flags: Int):
        SpannableStringBuilder {
    // The start is read before append, so the span covers only the new text: a length of 3 plus
    // "ab" spans 3 to 5.
    with(length) {
        append(text)
        setSpan(what, this, length, flags)
    }
    return this
}

fun String.upCase(locale: Locale = LocaleInteractor.locale): String = toUpperCase(locale)

fun String.lowCase(locale: Locale = LocaleInteractor.locale): String = toLowerCase(locale)

fun String.upFirstLetter(locale: Locale = LocaleInteractor.locale): String = capitalize(locale)
