package com.core.stuffs.resources

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Integer division truncates: 50 gives 127, 100 gives 255.
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(percent: Int): Int {
    // Convert a percentage into an 8-bit alpha value
    return ColorUtils.setAlphaComponent(this, percent * 255 / 100 % 256)
}
