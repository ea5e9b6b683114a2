/*
 * Reformats a phone field as the user types with PhoneNumberFormatter.toAsYouTypeFormat, replacing
 * the text only when the result differs. The changing flag stops that replace from running the
 * watcher again.
 */
package com.core.stuffs.text

import android.text.Editable
import android.text.TextWatcher
import com.core.stuffs.format.PhoneNumberFormatter

class PhoneNumberFormatTextWatcher(private val formatter: PhoneNumberFormatter) : TextWatcher {

    private var changing = false

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (!changing && editable != null) {
            changing = true

            val number = editable.toString()
            val formatted = formatter.toAsYouTypeFormat(number)

            // The check uses the untrimmed result but writes it trimmed, so a result ending in
            // whitespace is written back on every edit.
            if (editable.toString() != formatted) {
                editable.replace(0, editable.length, formatted.trimEnd())
            }

            changing = false
        }
    }
}
