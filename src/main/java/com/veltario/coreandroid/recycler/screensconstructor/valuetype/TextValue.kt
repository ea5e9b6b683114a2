/*
 * Models item text that can come from a string resource, raw text, mnemonic lists, plain strings,
 * counts or a custom creator, and resolves it only when getText is called with a Context. Every
 * variant except Custom falls back to String.empty() for missing, empty or zero input, so callers
 * always get a CharSequence and never null. List variants are joined with a comma and a space.
 */
package com.veltario.coreandroid.recycler.screensconstructor.valuetype

import android.content.Context
import androidx.annotation.StringRes
import com.core.models.mnemonics.Mnemonic
import com.core.models.space.mnemonics.SpaceMnemonic
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.string.empty
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.TextCustomCreator

sealed class TextValue {
    data class TextRes(@StringRes val textRes: Int?) : TextValue()
    data class Text(val text: CharSequence?) : TextValue()
    data class Value(val values: List<Mnemonic>?) : TextValue()
    data class ValueSpace(val values: List<SpaceMnemonic>?) : TextValue()
    data class Strings(val values: List<String>?) : TextValue()
    data class Count(val count: Int) : TextValue()
    data class SpecialCount(@StringRes val textRes: Int, val count: Int) : TextValue()
    data class Custom(val creator: TextCustomCreator) : TextValue()

    /**
     * The when covers every sealed subclass with no else branch, so adding a subclass forces a new
     * branch here.
     */
    fun getText(context: Context): CharSequence {
        return when (this) {
            is TextRes -> {
                if (textRes.isNullOrZero()) {
                    String.empty()
                } else {
                    // The !! relies on the isNullOrZero check above having ruled out null.
                    context.getString(textRes!!)
                }
            }
            is Text -> {
                if (text.isNullOrEmpty()) {
                    String.empty()
                } else {
                    text
                }
            }
            is Value -> {
                if (values.isNullOrEmpty()) {
                    String.empty()
                } else {
                    // Example: two mnemonics whose string resources resolve to A and B give "A,
                    // B".
                    values.joinToString(", ", transform = { mnemonic -> mnemonic.getName(context) })
                }
            }
            is ValueSpace -> {
                if (values.isNullOrEmpty()) {
                    String.empty()
                } else {
                    values.joinToString(", ", transform = { mnemonic -> mnemonic.getName(context) })
                }
            }
            is Strings -> {
                if (values.isNullOrEmpty()) {
                    String.empty()
                } else {
                    values.joinToString(", ")
                }
            }
            is Count -> {
                // Only exactly zero is suppressed, so a negative count is still formatted; a count
                // of 3 becomes getString(shared_selected_item, "3").
                if (count == 0) {
                    String.empty()
                } else {
                    context.getString(R.string.shared_selected_item, count.toString())
                }
            }
            is SpecialCount -> {
                if (count == 0) {
                    String.empty()
                } else {
                    context.getString(textRes, count.toString())
                }
            }
            is Custom -> creator.create(context)
        }
    }
}

/**
 * File-private helpers resolve each mnemonic's string resource through the Context, so the two
 * list branches read alike.
 */
private fun Mnemonic.getName(context: Context): String = context.getString(stringRes)

private fun SpaceMnemonic.getName(context: Context): String = context.getString(res)
