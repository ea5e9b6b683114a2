/*
 * Digit masks in which '#' takes one digit and any other character is a literal the mask supplies.
 */
package com.core.stuffs.text.maskwatcher

import com.core.stuffs.string.empty

enum class MaskNumeric(val mask: String) {
    XX_XX_XX_DOT("##.##.##"), XXX_XXX_DASH("###-###");

    fun getSymbols(): String {
        // Duplicate literals collapse, so XX_XX_XX_DOT yields "0123456789.".
        return "$DIGITS${mask.filterNot { it == MASK_SYMBOL }.toSet().joinToString(String.empty())}"
    }

    companion object {
        private const val DIGITS = "0123456789"
        const val MASK_SYMBOL = '#'
    }
}
