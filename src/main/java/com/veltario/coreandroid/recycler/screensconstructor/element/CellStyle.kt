package com.veltario.coreandroid.recycler.screensconstructor.element

/**
 * Enumerates two cell styles, SUBHEAD_TINY and HEADLINE, to pick a cell's look.
 */
enum class CellStyle {
    SUBHEAD_TINY,
    HEADLINE,
}
