/*
 * Makes a horizontal RecyclerView snap so that the chosen item's leading edge lands offset pixels
 * past the list's padded start, instead of LinearSnapHelper's centring. findSnapView picks the
 * child whose start is nearest that line, and calculateDistanceToFinalSnap gives the scroll that
 * brings it there. In a vertical layout the parent's choice of view is kept, but the distance
 * stays zero.
 */
package com.veltario.uikit.overscroll.snaphelper

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item's start stands offset pixels from the list's start.
 */
class StartSnapHelper(private val offset: Int = 0) : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // Positive when the item sits past the snap line, so scrolling by it pulls the item
            // back; e.g. start 120, padding 16 and offset 8 give 96.
            distance[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding - offset
        }
        return distance
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // The absolute value lets an item partly scrolled off the start compete with those
            // after the line; on a tie the earlier child wins because the comparison is strict.
            val distance = Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding - offset)
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        // Null when there are no children, and then no snap happens.
        return closest
    }
}
