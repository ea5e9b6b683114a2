/*
 * Interpolates linearly between two ARGB colors, channel by channel, with both colors split into
 * channels once at construction.
 */
package com.veltario.uikit

import android.graphics.Color
import kotlin.math.roundToInt

class TextColorAnimator(from: Int, to: Int) {

    private val fromAlpha = Color.alpha(from)
    private val fromRed = Color.red(from)
    private val fromGreen = Color.green(from)
    private val fromBlue = Color.blue(from)

    private val toAlpha = Color.alpha(to)
    private val toRed = Color.red(to)
    private val toGreen = Color.green(to)
    private val toBlue = Color.blue(to)

    fun getColor(float: Float): Int {
        // Progress outside 0..1 is clamped. For example, black to white at 0.5 gives 127.5 per RGB
        // channel, which rounds to 128, so the result is 0xFF808080.
        val clamped = float.coerceIn(0f, 1f)

        return Color.argb(
            (fromAlpha + (toAlpha - fromAlpha) * clamped).roundToInt(),
            (fromRed + (toRed - fromRed) * clamped).roundToInt(),
            (fromGreen + (toGreen - fromGreen) * clamped).roundToInt(),
            (fromBlue + (toBlue - fromBlue) * clamped).roundToInt()
        )
    }
}
