/*
 * Adds colour spans to text, either marking a label as required or colouring a range in place.
 */
package com.veltario.uikit.extensions

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.appendStylable

/**
 * Returns a new builder and leaves the receiver unchanged; "Name" becomes "Name *" with only the
 * asterisk in the system error colour.
 */
fun CharSequence.concatWithRequired(context: Context, symbol: CharSequence = "*")
        = SpannableStringBuilder()
    .append(this)
    .append(" ")
    .appendStylable(symbol, ForegroundColorSpan(ColorDesc.systemError.create(context)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

/**
 * Colours the characters from start to end (exclusive).
 */
fun Spannable.applyColor(colorDesc: ColorDesc, context: Context, start: Int, end: Int) {
    setSpan(ForegroundColorSpan(colorDesc.create(context)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
