/*
 * Drives a CoordinatorLayout behavior that reshapes a ProgressButton as a sibling RecyclerView
 * scrolls, moving it between a full-width, taller state and a narrower, shorter state with a
 * different corner radius. Dependency-change and nested-scroll callbacks both lead to onScroll.
 * onScroll reads the list's bottom offset and either snaps to one end state or interpolates corner
 * radius, width and height between them. Subclasses supply the offset at which the compact state
 * is fully reached. The compact width depends on the button's text size, which is cached in
 * currentTextLength, and a change to that width re-runs onScroll at once.
 */
package com.veltario.uikit.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.ProgressButton
import com.veltario.uikit.R
import com.veltario.uikit.extensions.getBottomOffset
import kotlin.math.roundToInt

abstract class RecyclerAnimatedButtonBehavior(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<ProgressButton>(context, attrs) {

    private val maxButtonHeight =
        context.resources.getDimensionPixelSize(R.dimen.spacing_xxxh)
    private val minButtonHeight =
        context.resources.getDimensionPixelSize(R.dimen.fab_extended_size)

    private val minCornerRadius =
        context.resources.getDimensionPixelSize(R.dimen.corner_radius_h)
    private val maxCornerRadius =
        context.resources.getDimensionPixelSize(R.dimen.collapsed_button_corner_radius)

    /**
     * Declared var because updateMinButtonWidth swaps it between the m and h width dimensions.
     */
    private var minButtonWidth =
        context.resources.getDimensionPixelSize(R.dimen.primary_button_size_width_m)
    /**
     * Doubled to cover both sides, so the full-state width is the list width minus this value.
     */
    private val buttonHorizontalMargin =
        context.resources.getDimensionPixelSize(R.dimen.spacing_h) * 2
    /**
     * Last text size seen by updateMinButtonWidth; it starts at 0, so a button whose getTextSize
     * returns 0 never triggers a width recalculation.
     */
    private var currentTextLength = 0

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ProgressButton,
        dependency: View
    ): Boolean {
        // CoordinatorLayout asks about each sibling, so this check also serves as the hook for
        // refreshing the compact width; the refresh only acts when the view is a RecyclerView.
        updateMinButtonWidth(child, dependency)
        return dependency is RecyclerView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ProgressButton,
        dependency: View
    ): Boolean {
        if (dependency is RecyclerView) {
            onScroll(child, dependency)
        }
        return false
    }

    /**
     * Offset in pixels at which the button becomes fully compact. Division by it happens only when
     * 0 < scrollOffset < this value, so that branch never divides by zero.
     */
    abstract fun getOffsetFromWhichToStartTheAnimation(): Int

    private fun updateMinButtonWidth(button: ProgressButton, view: View) {
        if (currentTextLength == button.getTextSize()) {
            return
        }
        if (view is RecyclerView) {
            currentTextLength = button.getTextSize()
            // A text size above 26 selects the wider h dimension; for example, 27 gives
            // primary_button_size_width_h and 26 gives primary_button_size_width_m.
            val newWidth = view.context.resources.getDimensionPixelSize(
                if (button.getTextSize() > 26) R.dimen.primary_button_size_width_h else
                    R.dimen.primary_button_size_width_m
            )
            if (newWidth != minButtonWidth) {
                minButtonWidth = newWidth
                // Reapplies the shape right away so the new compact width shows without waiting
                // for a scroll.
                onScroll(button, view)
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ProgressButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepts nested scrolls only from a RecyclerView, so onNestedScroll is not called for
        // other scrolling children.
        return target is RecyclerView
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ProgressButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
            dyUnconsumed, type
        )
        if (target is RecyclerView) {
            onScroll(child, target)
        }
    }

    private fun onScroll(button: ProgressButton, view: RecyclerView) {
        // With no children there is nothing to measure, and the button keeps its last shape.
        if (view.childCount <= 0) {
            return
        }
        val scrollOffset = view.getBottomOffset()
        val maxButtonWidth = view.width - buttonHorizontalMargin

        when {
            // An offset at or below zero gives the full state: full width, maximum height and
            // minCornerRadius.
            scrollOffset <= 0 -> {
                button.setCornerRadius(minCornerRadius)
                button.width = maxButtonWidth
                button.height = maxButtonHeight
            }
            scrollOffset < getOffsetFromWhichToStartTheAnimation() -> {
                // With an offset of 50 and a threshold of 200, progress is 0.25. The corner radius
                // moves a quarter of the way toward maxCornerRadius, while width and height use 1
                // - progress = 0.75, so they sit three quarters of the way from the compact values
                // to the full ones.
                val progress = scrollOffset.toFloat() / getOffsetFromWhichToStartTheAnimation()

                // Linear interpolation from startValue towards endValue
                fun progressShift(
                    startValue: Int,
                    endValue: Float,
                    progressCoefficient: Float,
                    progress: Float
                ): Float = startValue + (endValue - startValue) * progressCoefficient * progress

                button.setCornerRadius(progressShift(
                    minCornerRadius, maxCornerRadius.toFloat(), 1f, progress
                ).roundToInt())

                button.width = progressShift(
                    minButtonWidth, maxButtonWidth.toFloat(), 1f, 1 - progress
                ).roundToInt()

                button.height = progressShift(
                    minButtonHeight, maxButtonHeight.toFloat(), 1f, 1 - progress
                ).roundToInt()
            }
            else -> {
                // Offsets at or past the threshold give the compact state.
                button.setCornerRadius(maxCornerRadius)
                button.width = minButtonWidth
                button.height = minButtonHeight
            }
        }
    }

    companion object
}
