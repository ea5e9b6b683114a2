/*
 * Button that morphs between a small square form and a wide button by resizing its layout params,
 * either animated or at once. collapse and extend first cancel a running animation toward the same
 * target. They then return early if the button already rests in that target, or, for an animated
 * call, if the opposite animation is running. The state field takes the target as soon as a call
 * passes its guard, while animating tracks whether an animator is between its start and end. The
 * target state is saved in a parcel and re-applied without animation after restore.
 */
package com.veltario.uikit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.customview.view.AbsSavedState
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyTint
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class CollapsedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExtendedFloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Holds the target form; it is set at the end of collapse or extend, right after any animator
     * starts, so during an animation it already names where the button is heading.
     */
    private var state: State = State.COLLAPSED

    /**
     * True between an animator's start and end callbacks; an animator cancelled through
     * cancelRunningAnimator leaves it true, because its listeners are removed first.
     */
    internal var animating = false

    /**
     * Last animator started by collapse or extend, kept so a repeated call can cancel it.
     */
    private var currentAnimator: Animator? = null

    init {
        // Uses the extended FAB height as a minimum and sets unequal start and end padding,
        // leaving top and bottom padding as inflated.
        minHeight = resources.getDimensionPixelSize(R.dimen.fab_extended_size)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_xm)
        val rightPadding = resources.getDimensionPixelSize(R.dimen.spacing_h)
        setPaddingRelative(horizontalPadding, paddingTop, rightPadding, paddingBottom)
    }

    fun collapse(animate: Boolean = true) {

        // A collapse that is already running is cancelled so this call restarts it from the
        // current width; animating stays true afterwards, so the guard below does not return.
        if (animating && state == State.COLLAPSED) {
            clearAnimation()
            cancelRunningAnimator()
        }

        // Returns when an animated collapse is asked for while an extend is animating, or when the
        // button already rests collapsed.
        if (animating && animate && state == State.EXTENDED
            || !animating && state == State.COLLAPSED
        ) {
            return
        }

        val endRadius = resources.getDimensionPixelSize(R.dimen.fab_extended_corner_radius)

        val startWidth = width
        val endWidth = resources.getDimensionPixelSize(R.dimen.fab_collapsed_size)

        if (animate) {
            // Runs from 1 to 0, so the width goes from startWidth to endWidth: e.g. startWidth 300
            // and endWidth 56 give (244 * 0.5 + 56) = 178 at value 0.5.
            val animator = ValueAnimator.ofFloat(1f, 0f)

            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                layoutParams.width = ((startWidth - endWidth) * value + endWidth).toInt()
                background = AppCompatResources.getDrawable(context, R.drawable.collapsed_rolled)
                requestLayout()
            }

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Height is set only once the width is done, making the button square at
                    // endWidth by endWidth.
                    layoutParams.height = endWidth
                    animating = false

                    icon = AppCompatResources.getDrawable(context, R.drawable.ic_round_phone)
                        ?.also {
                            it.applyTint(ColorDesc.iconWhite, context)
                        }
                }

                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }
            })

            animator.duration = GREAT_ANIM_DURATION
            currentAnimator = animator
            animator.start()
        } else {
            // Jumps straight to the square size and corner radius, with no icon change.
            layoutParams.width = endWidth
            layoutParams.height = endWidth
            cornerRadius = endRadius
            animating = false
            requestLayout()
        }

        state = State.COLLAPSED
    }

    fun extend(animate: Boolean = true, onExtended: () -> Unit = {}) {

        // Mirrors collapse: a running extend is cancelled and restarted from the current width,
        // and an animated extend during a collapse animation is ignored.
        if (animating && state == State.EXTENDED) {
            clearAnimation()
            cancelRunningAnimator()
        }

        if (animate && animating && state == State.COLLAPSED
            || !animating && state == State.EXTENDED
        ) {
            return
        }

        val animator = AnimatorSet()

        val startRadius = cornerRadius
        val endRadius = resources.getDimensionPixelSize(R.dimen.primary_button_corner_radius)

        val startWidth = width
        val hPadding = resources.getDimensionPixelSize(R.dimen.spacing_xxh)
        // Target width spans the display minus hPadding, e.g. a 1080 px display and 64 px hPadding
        // give 1016 px.
        val endWidth = resources.displayMetrics.widthPixels - hPadding
        val endHeight = resources.getDimensionPixelOffset(R.dimen.primary_button_size)

        if (animate) {
            val widthAnimator = ValueAnimator.ofInt(startWidth, endWidth).apply {
                addUpdateListener {
                    layoutParams.width = it.animatedValue as Int
                    requestLayout()
                }

                // Width grows over 150 ms; the radius animator below starts 50 ms in and runs 100
                // ms, so both end together.
                duration = 150
            }

            val radiusAnimator = ValueAnimator.ofInt(startRadius, endRadius).apply {
                addUpdateListener {
                    // Each update sets the unfolded background drawable; the animated radius value
                    // is not read here.
                    background = AppCompatResources.getDrawable(context, R.drawable.collapsed_unfolded)
                    requestLayout()
                }
                startDelay = 50
                duration = 100
            }

            // The listener is on the set, so onExtended runs once, after both child animators
            // finish.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onExtended()
                    animating = false
                    icon = null
                }

                override fun onAnimationStart(animation: Animator) {
                    animating = true
                    icon = null
                    // Height jumps to endHeight at the start while only the width is animated.
                    layoutParams.height = endHeight
                }
            })

            animator.playTogether(widthAnimator, radiusAnimator)
            currentAnimator = animator
            animator.start()
        } else {
            layoutParams.width = endWidth
            cornerRadius = endRadius
            layoutParams.height = endHeight
            animating = false
            requestLayout()
        }

        state = State.EXTENDED
    }

    /**
     * Listeners are removed before cancel so onAnimationEnd does not fire, leaving animating and
     * the icon as they are and skipping onExtended.
     */
    private fun cancelRunningAnimator() {
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        currentAnimator = null
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), state)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        } else {
            super.onRestoreInstanceState(state.superState)

            if (state.state == State.EXTENDED) {
                // Posted so the jump to the extended size runs later on the message queue rather
                // than inside restoration; a saved COLLAPSED needs no action since the view starts
                // collapsed.
                post { extend(animate = false) }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the view's Animation-based animation and its listener before detaching.
        clearAnimation()
        this.animation?.setAnimationListener(null)
        super.onDetachedFromWindow()
    }

    private class SavedState : AbsSavedState {
        val state: State

        constructor(source: Parcelable, state: State) : super(source) {
            this.state = state
        }

        private constructor(parcel: Parcel) : super(parcel) {
            val stateString = parcel.readString()
            // A missing string falls back to EXTENDED; a name matching no constant makes valueOf
            // throw.
            this.state = if (stateString != null) State.valueOf(stateString) else State.EXTENDED
        }

        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            val stateString = parcel.readString()
            this.state = if (stateString != null) State.valueOf(stateString) else State.EXTENDED
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Writes the enum name after the superclass data, the same order in which the parcel
            // constructors read it back.
            out.writeString(this.state.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }

                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun createFromParcel(parcel: Parcel, loader: ClassLoader): SavedState {
                        return SavedState(parcel, loader)
                    }
                }
        }
    }

    private enum class State {
        EXTENDED,
        COLLAPSED
    }

    companion object {
        /**
         * Duration in milliseconds of the collapse width animation.
         */
        const val GREAT_ANIM_DURATION = 100L
    }
}
