package com.core.stuffs.contorls

import android.os.Parcelable

/**
 * Parcelable segment items that each declare their width mode.
 */
interface BaseSegmentItem : Parcelable {
    val widthMode: SegmentItemWidthMode
}
