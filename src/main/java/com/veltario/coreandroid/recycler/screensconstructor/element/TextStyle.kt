package com.veltario.coreandroid.recycler.screensconstructor.element

/**
 * Text size of check cells: chooses CheckCellSubheadDelegate or CheckCellHeadlineDelegate.
 */
enum class TextStyle {
    Subhead,
    Headline
}
