package com.core.stuffs.contorls

import androidx.annotation.StringRes

/**
 * A segment with a text from resources.
 */
interface SegmentItem : BaseSegmentItem {
    @get:StringRes
    val textRes: Int
}
