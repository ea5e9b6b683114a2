package com.core.stuffs.resources

import androidx.annotation.ColorInt

/**
 * How dark a colour is, see getLuminance.
 */
sealed class Luminance {
    object NearlyWhite : Luminance()
    object Light : Luminance()
    object Dark : Luminance()
}

val @receiver:ColorInt Int.luminance: Luminance
    get() = getLuminance(this)
