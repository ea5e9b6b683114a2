/*
 * On each scroll, runs a callback once a target view's top on screen is near enough to the scroll
 * view.
 */
package com.veltario.client.stuffs.android.scrollview

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

class OnScrollChangeViewDisplayedCallbackListener internal constructor(
    private val viewId: Int,
    private val callback: () -> Unit,
    private val offsetBottom: Float
) : androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    private val scrollBounds: Rect = Rect()

    override fun onScrollChange(view: androidx.core.widget.NestedScrollView, i: Int, i1: Int, i2: Int, i3: Int) {
        view.getHitRect(scrollBounds)
        // Expects the first child to be a LinearLayout that holds the view with this id.
        val targetView = (view.getChildAt(0) as LinearLayout).findViewById<View>(viewId)
        targetView.getLocalVisibleRect(scrollBounds)
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)

        // Example: height 800, offset 50 and target height 100 fire whenever the top y is 950 or
        // less.
        if (location[1] <= view.height + offsetBottom + targetView.height) {
            callback()
        }
    }
}
