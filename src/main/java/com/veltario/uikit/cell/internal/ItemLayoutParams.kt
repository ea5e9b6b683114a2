package com.veltario.uikit.cell.internal

import com.veltario.uikit.help.Offsets

/**
 * Placement of a cell item: its vertical bias between the top and bottom anchors, and its margins
 * (dimen resource ids).
 */
internal class ItemLayoutParams(
    val verticalBias: Float,
    val offsets: Offsets
)
