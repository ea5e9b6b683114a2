/*
 * Rewrites a decimal entry on each edit: the integer part is parsed from its digits and capped at
 * maxNumber, the fraction is cut to maxRemainderLength, and a comma is accepted as the separator.
 * isChanging stops the watcher's own replace from re-entering it, and onFormatted runs after every
 * rewrite.
 */
package com.core.stuffs.text

import android.text.Editable
import android.text.TextWatcher
import com.core.stuffs.string.empty
import java.text.NumberFormat

class DecimalTextWatcher(
    private val format: NumberFormat,
    private val maxNumber: Long,
    private val maxRemainderLength: Int,
    private val onFormatted: () -> Unit
) : TextWatcher {

    private var isChanging = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null || isChanging) return
        isChanging = true

        // Commas become dots so both work as separators; any parts after the second are dropped,
        // so "1.2.3" keeps "1" and "2".
        val number = editable.toString().replace(',', '.')
        val split = number.split('.')
        var integer = split[0]
        var remainder = if (split.size >= 2) split[1] else String.empty()

        // A null cap means no digits were found; once the cap is hit the fraction is discarded, so
        // with maxNumber 100 "150.5" becomes "100".
        val cap = format.parseAsLong(integer)?.coerceAtMost(maxNumber)
        if (cap != null && cap == maxNumber) {
            remainder = String.empty()
        }

        var formattedInteger = cap?.toString().orEmpty()

        // Keeps a dot that was just typed, so "12." stays "12." unless the integer is at the cap;
        // a lone "." fails the length check and is cleared.
        if (number.length > 1 && number[number.length - 1] == '.') {
            if (cap == null || cap != maxNumber) {
                formattedInteger += "."
            }
        }

        val formatted = if (remainder.isNotEmpty()) {
            // Adds a dot only when the trailing-dot branch has not already added one.
            formattedInteger + (if (formattedInteger.contains('.')) String.empty() else ".") + remainder.take(maxRemainderLength)
        } else {
            formattedInteger
        }

        val filters = editable.filters

        // Filters are cleared so no InputFilter can reject or trim the rewrite, then restored for
        // the next user input.
        editable.filters = emptyArray()
        editable.replace(0, editable.length, formatted)
        editable.filters = filters

        onFormatted()
        isChanging = false
    }

    companion object
}
