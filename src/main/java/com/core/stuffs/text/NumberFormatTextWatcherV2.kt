/*
 * Keeps only the digits on each edit, parses them as Long or, when useBigInteger is set, as
 * BigInteger, and writes numberFormat's output back through setText with the cursor at the end.
 * The watcher detaches itself during the rewrite so setText does not call it again, and reattaches
 * after onFormatted.
 */
package com.core.stuffs.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.core.stuffs.string.empty
import java.text.NumberFormat

class NumberFormatTextWatcherV2(
    private val editText: EditText,
    private val numberFormat: NumberFormat,
    private val useBigInteger: Boolean = false,
    private val onFormatted: () -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        editText.removeTextChangedListener(this)

        val filled = if (useBigInteger) {
            // \D strips separators, signs and letters, so "1 234a" gives 1234; with no digits left
            // the result is null.
            editable.toString().replace("\\D".toRegex(), "").toBigIntegerOrNull()
        } else {
            editable.toString().replace("\\D".toRegex(), "").toLongOrNull()
        }

        // NumberFormat.format throws on null, so a field with no digits, or one whose digits
        // overflow Long, is written back empty.
        var formatted = try {
            numberFormat.format(filled)
        } catch (e: Exception) {
            String.empty()
        }

        editText.setText(formatted)
        editText.setSelection(formatted.length)

        onFormatted()
        editText.addTextChangedListener(this)
    }
}
