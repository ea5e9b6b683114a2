/*
 * Resizes a ProgressButton in a CoordinatorLayout from the scroll state of a sibling
 * NestedScrollView. As the scroll view's bottomOffset grows from zero to a threshold, the button
 * moves from full width at maxButtonHeight with minCornerRadius to minButtonWidth at
 * minButtonHeight with maxCornerRadius. CoordinatorLayout reaches onScroll both through dependency
 * changes and through nested scroll events, each limited to NestedScrollView. The minimum width is
 * mutable state, re-chosen whenever the button's getTextSize value changes, and a new minimum
 * re-runs onScroll at once. All sizes are pixel dimensions read once at construction.
 */
package com.veltario.uikit.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.veltario.uikit.ProgressButton
import com.veltario.uikit.R
import com.veltario.uikit.extensions.bottomOffset
import kotlin.math.roundToInt

class AnimatedButtonBehavior(
    context: Context,
    attrs: AttributeSet,
) : CoordinatorLayout.Behavior<ProgressButton>(context, attrs) {

    /**
     * Covers both sides; it is subtracted from the scroll view's width to get the full-width
     * button width.
     */
    private val buttonHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_h) * 2
    private val maxButtonHeight = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxh)
    private val minButtonHeight = context.resources.getDimensionPixelSize(R.dimen.fab_extended_size)
    private val minCornerRadius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_h)
    private val maxCornerRadius = context.resources.getDimensionPixelSize(R.dimen.collapsed_button_corner_radius)

    /**
     * A var because updateMinButtonWidth swaps it between the m and h width dimensions.
     */
    private var minButtonWidth = context.resources.getDimensionPixelSize(R.dimen.primary_button_size_width_m)

    /**
     * Offset at which the collapse completes: three times maxButtonHeight, e.g. 168px when
     * maxButtonHeight is 56px.
     */
    private val offsetFromWhichToStartTheAnimation = maxButtonHeight * 3

    /**
     * Last getTextSize value seen; it starts at 0, so the first check re-picks the width for any
     * non-zero value.
     */
    private var currentTextLength = 0

    /**
     * CoordinatorLayout calls this for sibling views, so it also serves as the hook that refreshes
     * the minimum width; only a NestedScrollView becomes a dependency.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: ProgressButton, dependency: View): Boolean {
        updateMinButtonWidth(child, dependency)
        return dependency is NestedScrollView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ProgressButton, dependency: View): Boolean {
        if (dependency is NestedScrollView) {
            onScroll(child, dependency)
        }

        return false
    }

    private fun updateMinButtonWidth(target: ProgressButton, dependency: View) {
        // Only a changed value triggers work; a non-NestedScrollView dependency leaves
        // currentTextLength as it was, so the check repeats next time.
        if (currentTextLength != target.getTextSize()) {
            if (dependency is NestedScrollView) {
                currentTextLength = target.getTextSize()

                // Values above 26 pick the h width; 26 or below pick the m width.
                val newWidth = if (target.getTextSize() > 26) {
                    dependency.context.resources.getDimensionPixelSize(R.dimen.primary_button_size_width_h)
                } else {
                    dependency.context.resources.getDimensionPixelSize(R.dimen.primary_button_size_width_m)
                }

                // onScroll runs only when the width actually changes.
                if (newWidth != minButtonWidth) {
                    minButtonWidth = newWidth
                    onScroll(target, dependency)
                }
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ProgressButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Должны получить события скролла, только если "целевым" является NestedScrollView
        return target is NestedScrollView
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ProgressButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        if (target is NestedScrollView) {
            onScroll(child, target)
        }
    }

    /**
     * Picks one of three states by bottomOffset, then applies corner radius, width and height.
     */
    private fun onScroll(child: ProgressButton, target: NestedScrollView) {
        val bottomOffset = target.bottomOffset

        val maxWidth = target.width - buttonHorizontalMargin
        val buttonWidth: Int
        val buttonHeight: Int
        val cornerRadius: Int

        // A zero or negative offset gives the full-width state.
        if (bottomOffset <= 0) {
            // Состояние "полностью длинная"
            cornerRadius = minCornerRadius
            buttonWidth = maxWidth
            buttonHeight = maxButtonHeight
        } else if (bottomOffset >= offsetFromWhichToStartTheAnimation) {
            // Состояние "полностью узкая"
            cornerRadius = maxCornerRadius
            buttonWidth = minButtonWidth
            buttonHeight = minButtonHeight
        } else {
            // Состояние "анимируемся" ~)
            val progress = bottomOffset.toFloat() / offsetFromWhichToStartTheAnimation
            val progressInverted = 1 - progress

            val startCornerRadius = minCornerRadius
            val endCornerRadius = maxCornerRadius

            cornerRadius = (startCornerRadius + (endCornerRadius - startCornerRadius) * progress).roundToInt()

            val startButtonWidth = minButtonWidth
            buttonWidth = (startButtonWidth + (maxWidth - startButtonWidth) * progressInverted).roundToInt()

            val startButtonHeight = minButtonHeight
            val endButtonHeight = maxButtonHeight
            buttonHeight = (startButtonHeight + (endButtonHeight - startButtonHeight) * progressInverted).roundToInt()
        }

        child.setCornerRadius(cornerRadius)
        child.setWidth(buttonWidth)
        child.setHeight(buttonHeight)
    }
}
