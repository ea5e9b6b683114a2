package com.core.stuffs.contorls

/**
 * How wide a segment is: as its content, or an equal share of the control.
 */
enum class SegmentItemWidthMode {
    WRAP,
    STRETCH
}
