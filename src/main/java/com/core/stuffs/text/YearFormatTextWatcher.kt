/*
 * Runs the whole field text through YearFormatter.format after each edit, writes the result back
 * and calls onFormatted. isChanging keeps that write from re-entering the watcher.
 */
package com.core.stuffs.text

import android.text.Editable
import android.text.TextWatcher

class YearFormatTextWatcher(
    private val yearFormatter: YearFormatter,
    private val onFormatted: () -> Unit
) : TextWatcher {

    private var isChanging = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && !isChanging) {
            isChanging = true

            // The whole content is replaced on every edit, even when the formatter returns it
            // unchanged.
            editable.replace(0, editable.length, yearFormatter.format(editable.toString()))

            onFormatted()

            isChanging = false
        }
    }
}
