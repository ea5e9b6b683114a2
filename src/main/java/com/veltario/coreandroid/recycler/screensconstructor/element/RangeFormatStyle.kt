package com.veltario.coreandroid.recycler.screensconstructor.element

/**
 * How RangeFieldDelegate shows and parses the two bounds.
 */
enum class RangeFormatStyle {
    LONG,
    LONG_UNFORMATTED,
    FLOAT,
    STRING,
    STRING_FLOAT
}
