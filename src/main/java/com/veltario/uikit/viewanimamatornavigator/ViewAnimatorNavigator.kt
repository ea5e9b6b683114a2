/*
 * Switches which child a wrapped ViewAnimator shows, setting the forward or the exit animation
 * pair just before the switch, or setting no animations at all for show. onAnimationEnd attaches
 * its callback only to the forward outgoing animation.
 */
package com.veltario.uikit.viewanimamatornavigator

import android.view.animation.Animation
import android.widget.ViewAnimator

class ViewAnimatorNavigator(
    private val viewAnimator: ViewAnimator,
    private val forwardInAnimation: Animation,
    private val forwardOutAnimation: Animation,
    private val exitInAnimation: Animation,
    private val exitOutAnimation: Animation
) {

    fun forwardTo(id: Int) {
        viewAnimator.apply {
            inAnimation = forwardInAnimation
            outAnimation = forwardOutAnimation
            // The animations are assigned before displayedChild so this switch already uses them,
            // and id is a child position rather than a view id.
            displayedChild = id
        }
    }

    fun backTo(id: Int) {
        viewAnimator.apply {
            inAnimation = exitInAnimation
            outAnimation = exitOutAnimation
            displayedChild = id
        }
    }

    fun show(id: Int) {
        // No animations are set here, so whichever pair the ViewAnimator last held still plays.
        viewAnimator.displayedChild = id
    }

    fun onAnimationEnd(action: () -> Unit) {
        forwardOutAnimation.apply {
            // setAnimationListener replaces any earlier listener, so only the latest action runs,
            // and only when forwardOutAnimation ends.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    action()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }

}
