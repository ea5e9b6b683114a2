package com.veltario.uikit.viewanimamatornavigator

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewAnimator

/**
 * Switches the children of a ViewAnimator by sliding: forward brings the next child in from the
 * right, back from the left.
 */
class ViewAnimatorSliderNavigator(viewAnimator: ViewAnimator) {

    private val navigator = ViewAnimatorNavigator(
        viewAnimator,
        slide(from = 1f, to = 0f),
        slide(from = 0f, to = -1f),
        slide(from = -1f, to = 0f),
        slide(from = 0f, to = 1f)
    )

    fun forwardTo(id: Int) = navigator.forwardTo(id)

    fun backTo(id: Int) = navigator.backTo(id)

    fun show(id: Int) = navigator.show(id)

    private fun slide(from: Float, to: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, to,
        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
    ).apply { duration = 300 }
}
