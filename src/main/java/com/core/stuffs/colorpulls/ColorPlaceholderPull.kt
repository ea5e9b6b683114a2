/*
 * Defines 17 numbered placeholder colors and maps numbers and Long seeds to them.
 * generateColorNumber turns a seed into a number, and findByLetter turns that number into an
 * entry, falling back to PLACEHOLDER_BLUE_2 when no entry matches. The same seed always gives the
 * same color.
 */
package com.core.stuffs.colorpulls

import com.core.stuffs.resources.ColorDesc
import kotlin.math.abs

/**
 * Numbered placeholder colors
 * */
enum class ColorPlaceholderPull(val numberColor: Int, val colorDesc: ColorDesc) {
    PLACEHOLDER_RED_1(0, ColorDesc.placeholderRed1),
    PLACEHOLDER_RED_2(1, ColorDesc.placeholderRed2),

    PLACEHOLDER_RASPBERRY_1(2, ColorDesc.placeholderRaspberry1),
    PLACEHOLDER_RASPBERRY_2(3, ColorDesc.placeholderRaspberry2),

    PLACEHOLDER_INDIGO_1(4, ColorDesc.placeholderIndigo1),
    PLACEHOLDER_INDIGO_2(5, ColorDesc.placeholderIndigo2),

    PLACEHOLDER_LILAC_1(6, ColorDesc.placeholderLilac1),
    PLACEHOLDER_LILAC_2(7, ColorDesc.placeholderLilac2),

    PLACEHOLDER_BLUE_1(8, ColorDesc.placeholderBlue1),
    PLACEHOLDER_BLUE_2(9, ColorDesc.placeholderBlue2),


    PLACEHOLDER_LIGHT_BLUE_1(10, ColorDesc.placeholderLightBlue1),
    PLACEHOLDER_LIGHT_BLUE_2(11, ColorDesc.placeholderLightBlue2),

    /**
     * Numbering skips 12, so findByLetter(12) returns the fallback PLACEHOLDER_BLUE_2.
     */
    PLACEHOLDER_GREEN_1(13, ColorDesc.placeholderGreen1),
    PLACEHOLDER_GREEN_2(14, ColorDesc.placeholderGreen2),
    PLACEHOLDER_GREEN_3(15, ColorDesc.placeholderGreen3),

    PLACEHOLDER_YELLOW_1(16, ColorDesc.placeholderYellow1),
    PLACEHOLDER_YELLOW_2(17, ColorDesc.placeholderYellow2),
    ;

    /**
     * Check if [number] belongs this [ColorPlaceholderPull]
     * */
    fun isIncludeNumberPull(number: Int): Boolean {
        return this.numberColor == number
    }

    companion object {

        fun findByLetter(number: Int): ColorPlaceholderPull {
            // Searches entries in declaration order. Any number without an entry, including
            // negatives, returns PLACEHOLDER_BLUE_2.
            return values().firstOrNull { it.isIncludeNumberPull(number) } ?: PLACEHOLDER_BLUE_2
        }

        /**
         * Generate a color number from a [Long].
         * It is useful to generate a color according to a long
         * */
        fun generateColorNumber(seed: Long): Int {
            // Result is abs(seed) modulo the entry count, 17, giving 0 to 16. For example, seed 40
            // or -40 gives 6, which is PLACEHOLDER_LILAC_1.
            return (abs(seed) % values().size).toInt()
        }
    }
}
