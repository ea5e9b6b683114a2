/*
 * Animates a horizontal progress bar from 0 to 100 over a given time, then runs a callback. Only
 * one animator is kept: start replaces any running one, end stops it and sets a fixed value, and
 * pause and unPause act on the current one.
 */
package com.veltario.uikit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.content.res.AppCompatResources

class HorizontalProgressWithDurationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ProgressBar(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    init {
        isIndeterminate = false
        max = 100
        layoutParams =
            LinearLayout.LayoutParams(0, resources.getDimensionPixelSize(R.dimen.spacing_l), 1f)
        progressDrawable =
            AppCompatResources.getDrawable(context, R.drawable.story_horizontal_progress)
    }

    /**
     * Duration is in milliseconds. onEnd does not run if a later start or end call replaces or
     * stops this animation first.
     */
    fun start(duration: Long, onEnd: () -> Unit) {
        val animator = ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener { progress = it.animatedValue as Int }
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                    this@apply.removeAllListeners()
                }
            })
        }
        // Listeners are removed before cancel because cancel also calls onAnimationEnd, which
        // would otherwise run the replaced animation's onEnd.
        this@HorizontalProgressWithDurationView.animator?.removeAllListeners()
        this@HorizontalProgressWithDurationView.animator?.cancel()
        this@HorizontalProgressWithDurationView.animator = animator
        animator.interpolator = LinearInterpolator()
        this@HorizontalProgressWithDurationView.animator?.start()
    }

    fun end(progress: Int) {
        clearAnimation()
        // The order matches start: removing listeners first keeps cancel from running onEnd.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        this@HorizontalProgressWithDurationView.progress = progress
    }

    fun pause() {
        animator?.pause()
    }

    fun unPause() {
        animator?.resume()
    }
}
