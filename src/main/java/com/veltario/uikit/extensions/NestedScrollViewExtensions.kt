package com.veltario.uikit.extensions

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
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
    get() = computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset()

/**
 * Every listener hears every scroll change.
 */
fun NestedScrollView.setOnScrollChangeListeners(vararg listeners: NestedScrollView.OnScrollChangeListener) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, x, y, oldX, oldY ->
        listeners.forEach { it.onScrollChange(view, x, y, oldX, oldY) }
    })
}

/**
 * While not allowed, touches do not scroll the view.
 */
@SuppressLint("ClickableViewAccessibility")
fun NestedScrollView.setIsScrollAllowed(isAllowed: Boolean) {
    setOnTouchListener { _, _ -> !isAllowed }
}

/**
 * Scrolls smoothly until the top of view, a descendant, is at the top of the scroll view.
 */
fun NestedScrollView.scrollToView(view: View) {
    val rect = Rect()
    view.getDrawingRect(rect)
    offsetDescendantRectToMyCoords(view, rect)
    smoothScrollTo(0, rect.top)
}
