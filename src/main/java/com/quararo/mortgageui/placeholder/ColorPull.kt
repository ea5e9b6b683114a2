package com.quararo.mortgageui.placeholder

import com.core.stuffs.resources.ColorDesc

/**
 * Placeholder colours of banks without their own colour, picked by the first (lowercase) letter
 * of the bank's name; any other key gives the first colour.
 */
enum class ColorPull(private val letters: String, val colorDesc: ColorDesc) {
    RED("абвгabcd", ColorDesc.placeholderRed1),
    RASPBERRY("деёжefgh", ColorDesc.placeholderRaspberry1),
    INDIGO("зийкijkl", ColorDesc.placeholderIndigo1),
    LILAC("лмноmnop", ColorDesc.placeholderLilac1),
    BLUE("прстqrst", ColorDesc.placeholderBlue1),
    LIGHT_BLUE("уфхцuvwx", ColorDesc.placeholderLightBlue1),
    GREEN("чшщъыyz", ColorDesc.placeholderGreen1),
    YELLOW("ьэюя", ColorDesc.placeholderYellow1);

    companion object {
        fun findByLetter(letter: String): ColorPull =
            values().firstOrNull { letter.isNotEmpty() && it.letters.contains(letter) } ?: RED
    }
}
