package com.quararo.mortgageui.placeholder

import com.core.stuffs.resources.ColorDesc
import java.util.Locale

/**
 * The logo background of a bank without its own colour: the colour of its name's first letter.
 */
object PlaceholderBankIcon {
    fun getColorByBankName(name: String?): ColorDesc =
        ColorPull.findByLetter(name?.trim()?.take(1)?.lowercase(Locale.ROOT).orEmpty()).colorDesc
}
