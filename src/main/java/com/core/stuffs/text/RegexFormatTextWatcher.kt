/*
 * Removes every match of regex from the field after each edit, after first cutting it to maxLength
 * if one is given, and passes the cleaned text to onFormatted. isChanging guards against re-entry
 * from its own replaces.
 */
package com.core.stuffs.text

import android.text.Editable

class RegexFormatTextWatcher(
    private val regex: Regex,
    private val maxLength: Int? = null,
    private val onFormatted: (String) -> Unit
) : EmptyTextWatcher() {

    private var isChanging = false

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && !isChanging) {
            isChanging = true

            // Cutting comes before stripping, so the end text can be shorter than maxLength: with
            // maxLength 3 and regex \D, "1a23" becomes "1a2" then "12".
            maxLength?.let {
                editable.replace(0, editable.length, editable.toString().take(it))
            }

            val formatted = regex.replace(editable.toString(), "")

            editable.replace(0, editable.length, formatted)

            onFormatted(formatted)

            isChanging = false
        }
    }
}
