package com.veltario.uikit.cell

/**
 * The three item slots of [CellViewV2]: one on the left, two on the right.
 */
enum class CellV2ItemPlace {
    LEFT,
    RIGHT_FIRST,
    RIGHT_SECOND
}
