package com.veltario.uikit.extensions

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Вернуть смещение содержимого до низа scroll-вью.
 */
val NestedScrollView.bottomOffset: Int
    get() {
        val scrollViewMeasuredHeight = this.height
        // Reads only the first child. For example, a child of 1500, a view of 1000 and scrollY 500
        // give 0 at the bottom.
        return getChildAt(0).height - scrollViewMeasuredHeight - this.scrollY
    }

val RecyclerView.bottomOffset: Int
    get() = computeVerticalScrollOffset()
