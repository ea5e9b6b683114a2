package com.veltario.uikit.overscroll

import android.view.View

/**
 * Lets a horizontal list show the over-scroll effect at its ends.
 */
fun View.setHorizontalOverScrollEffect() {
    overScrollMode = View.OVER_SCROLL_ALWAYS
}

fun View.setOverScrollEffect() {
    overScrollMode = View.OVER_SCROLL_ALWAYS
}
