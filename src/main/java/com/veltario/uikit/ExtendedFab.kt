/*
 * Provides an extended floating action button that can be shrunk once to a fixed collapsed size,
 * either by animating its width or at once. The current state lives in a private field that
 * collapse sets, and nothing in the class sets it back to EXTENDED. SavedState writes that state
 * into the saved hierarchy, so a button that was collapsed is collapsed again without animation
 * after restore.
 */
package com.veltario.uikit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet

import androidx.customview.view.AbsSavedState

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * Размер можно контролировать с помощью [setMinHeight].
 */
class ExtendedFab : ExtendedFloatingActionButton {

    enum class State {
        EXTENDED,
        COLLAPSED,
    }

    // region Save/restore state

    private class SavedState : AbsSavedState {

        /**
         * Written after the parent state and read back in the same order. A missing string
         * restores as EXTENDED, while an unknown name makes valueOf throw.
         */
        val state: State

        constructor(superState: Parcelable, state: State) : super(superState) {
            this.state = state
        }

        companion object {

            /**
             * Implements the class-loader variant, so the state can be rebuilt with or without a
             * supplied loader.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState =
                        SavedState(source)

                    override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState =
                        SavedState(source, loader)

                    override fun newArray(size: Int): Array<SavedState?> =
                        arrayOfNulls(size)
                }
        }

        private constructor(source: Parcel) : super(source) {
            state = source.readString()?.let { State.valueOf(it) } ?: State.EXTENDED
        }

        private constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            state = source.readString()?.let { State.valueOf(it) } ?: State.EXTENDED
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(state.name)
        }
    }

    // endregion

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        minHeight = resources.getDimensionPixelSize(R.dimen.fab_extended_size)
        val paddingStart = resources.getDimensionPixelSize(R.dimen.spacing_xm)
        val paddingEnd = resources.getDimensionPixelSize(R.dimen.spacing_h)
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        // Uses the start padding as the icon gap, so the icon sits as far from the text as from
        // the start edge.
        iconPadding = paddingStart
    }

    private var state = State.EXTENDED
    private var animating = false

    fun collapse(animated: Boolean = true, onExtended: () -> Unit = { }) {
        // Refuses an animated call while an animation runs, and makes any call a no-op once the
        // state is COLLAPSED.
        if (animating && animated) return
        if (state == State.COLLAPSED) return
        val size = resources.getDimensionPixelSize(R.dimen.fab_collapsed_size)
        val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.fab_extended_corner_radius)
        if (animated) {
            // Animates from the current width to the collapsed size over 200 ms. Each frame's
            // value goes into layoutParams.width, followed by a layout request. State, corner
            // radius and minHeight change only when the animation ends.
            ValueAnimator.ofInt(width, size).apply {
                addUpdateListener {
                    layoutParams.width = it.animatedValue as Int
                    requestLayout()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Runs the callback before the corner radius, minHeight and state are
                        // updated.
                        onExtended()
                        setCornerRadius(cornerRadius)
                        minHeight = size
                        animating = false
                        state = State.COLLAPSED
                    }
                })
                duration = 200
                start()
            }
        } else {
            layoutParams.width = size
            setCornerRadius(cornerRadius)
            minHeight = size
            state = State.COLLAPSED
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Asserts the parent state non-null because SavedState needs one to wrap.
        return SavedState(super.onSaveInstanceState()!!, state)
    }

    /**
     * Restores the parent state first, then repeats a saved collapse without animation. Any other
     * Parcelable goes straight to the parent.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                if (state.state == State.COLLAPSED) {
                    collapse(animated = false)
                }
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

}
