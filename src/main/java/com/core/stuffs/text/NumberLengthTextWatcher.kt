/*
 * Cuts the field to at most numberLength characters after each edit and then calls onFormatted.
 * isChanging keeps the watcher's own replace from re-entering it.
 */
package com.core.stuffs.text

import android.text.Editable
import android.text.TextWatcher

class NumberLengthTextWatcher(
    private val numberLength: Int,
    private val onFormatted: () -> Unit
) : TextWatcher {

    private var isChanging = false

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && !isChanging) {
            isChanging = true

            // The replace runs on every edit, even when the text is short enough; with
            // numberLength 4, "12345" becomes "1234".
            editable.replace(0, editable.length, editable.let {
                if (it.length > numberLength) it.subSequence(0, numberLength).toString()
                else it
            })

            onFormatted()

            isChanging = false
        }
    }
}
