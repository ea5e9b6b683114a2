/*
 * Reformats an Editable after each change so that its digits follow a MaskNumeric pattern.
 * afterTextChanged builds the masked string with applyMask and writes it back only when it differs
 * from the current text. isEditing blocks the re-entrant afterTextChanged call that replace
 * triggers.
 */
package com.core.stuffs.text.maskwatcher

import android.text.Editable
import android.text.TextWatcher
import com.core.stuffs.string.empty

internal class MaskedNumberTextWatcher(
    private val maskNumeric: MaskNumeric
) : TextWatcher {

    private var isEditing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not implementation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // not implementation
    }

    override fun afterTextChanged(editable: Editable?) {
        if (!isEditing) {
            editable?.let {
                isEditing = true

                val masked = applyMask(editable.toString())
                if (editable.toString() != masked) {
                    editable.replace(0, editable.length, masked.trimEnd().toString())
                }

                isEditing = false
            }
        }
    }

    private fun applyMask(text: String?): String {
        // A literal the user did not type is inserted, so the digit typed at its place moves past it.
        val spread = StringBuilder(text ?: "")
        maskNumeric.mask.forEachIndexed { index, maskChar ->
            if (maskChar != MaskNumeric.MASK_SYMBOL && index < spread.length && spread[index] != maskChar) {
                spread.insert(index, maskChar)
            }
        }
        // zip stops at the shorter sequence, so extra input is dropped. For example, "123" with
        // ##.##.## spreads to "12.3", and the result is "12.3".
        return maskNumeric.mask.zip(spread) { maskChar, textChar ->
            if (maskChar == MaskNumeric.MASK_SYMBOL) {
                textChar
            } else {
                maskChar
            }
        }.joinToString(String.empty())
    }
}
