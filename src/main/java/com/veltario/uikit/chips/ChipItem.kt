package com.veltario.uikit.chips

/**
 * A chip of a selector: the option id and its text.
 */
data class ChipItem(val id: Long, val text: String)
