/*
 * Hides a view with a 200 ms shrink-and-fade when the list scrolls down, and brings it back with a
 * grow-and-fade-in when it scrolls up. The animating flag is set by each animation's start
 * callback and cleared in its end callback. While it is set, onScrolled ignores scroll events. The
 * view's own visibility decides which direction may run: hiding needs it visible, and showing
 * needs it not visible.
 */
package com.core.stuffs.recycler.helpers

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView

class HideScrollListener
/**
 * Constructor for HideScrollListener
 * @param animatedView view to animate
 */
(private val animatedView: View) : RecyclerView.OnScrollListener() {
    // Shared between onScrolled and both animation listeners; it is true from an animation's start
    // callback until its end callback.
    var animating: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (animating)
            return

        // Only a downward scroll (positive dy) on a visible view hides it, so further downward
        // scrolls after the hide do nothing.
        if (dy > 0 && animatedView.visibility == View.VISIBLE) {
            val fadeAnim = AlphaAnimation(1f, 0f)
            // Scales from full size to zero around the view's centre, with the pivot at 0.5 of its
            // own width and height.
            val scaleAnim = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val set = AnimationSet(true).apply {
                addAnimation(scaleAnim)
                addAnimation(fadeAnim)
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        animating = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // INVISIBLE rather than GONE keeps the view's layout space, so nothing
                        // around it shifts.
                        animatedView.visibility = View.INVISIBLE
                        animating = false
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
            }
            animatedView.startAnimation(set)
        } else if (dy < 0 && animatedView.visibility != View.VISIBLE) {
            val fadeAnim = AlphaAnimation(0f, 1f)
            val scaleAnim = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val set = AnimationSet(true).apply {
                addAnimation(scaleAnim)
                addAnimation(fadeAnim)
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        animating = true
                        // The view is made visible when the animation starts, so the grow and
                        // fade-in are actually drawn.
                        animatedView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        animating = false
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }

                })
            }
            animatedView.startAnimation(set)
        }
    }

}
