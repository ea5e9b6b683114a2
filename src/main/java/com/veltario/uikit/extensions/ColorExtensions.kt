/*
 * Darkens an ARGB color int by blending it toward opaque black.
 */
package com.veltario.uikit.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils

@ColorInt
fun @receiver:ColorInt Int.darkenColor(@FloatRange(from = 0.0, to = 1.0) factor: Float): Int {
    // Channels, alpha included, are interpolated linearly: factor 0 keeps the color, 1 gives
    // black, 0.5 halves red (200→100).
    return ColorUtils.blendARGB(this, Color.BLACK, factor)
}
