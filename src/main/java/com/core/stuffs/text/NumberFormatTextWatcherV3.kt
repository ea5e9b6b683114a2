/*
 * Rewrites an integer field on each edit: its digits are parsed, capped at maxNumber and written
 * back in place in the format's style, with filters suspended. isChanging blocks re-entry from
 * that replace; the shorter constructor uses a cap of 20_000_000_000.
 */
package com.core.stuffs.text

import android.text.Editable
import android.text.TextWatcher
import com.core.stuffs.string.empty
import java.text.NumberFormat

class NumberFormatTextWatcherV3(
    private val format: NumberFormat,
    private val maxNumber: Long,
    private val onFormatted: () -> Unit
) : TextWatcher {

    constructor(format: NumberFormat, onFormatted: () -> Unit) : this(format, 20_000_000_000L, onFormatted)

    private var isChanging = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null || isChanging) return
        isChanging = true

        // With maxNumber 1000, the text "15 000" gives digits 15000 and is capped to 1000.
        val cap = format.parseAsLong(editable.toString())?.coerceAtMost(maxNumber)

        // No digits gives a null cap, formatting that throws, and an empty field.
        val formatted = try { format.format(cap) } catch (e: Exception) { String.empty() }

        val filters = editable.filters

        // Filters are cleared so the formatted text, which may be longer once grouping is added,
        // is not rejected, then restored.
        editable.filters = emptyArray()
        editable.replace(0, editable.length, formatted)
        editable.filters = filters

        onFormatted()
        isChanging = false
    }

    companion object
}
