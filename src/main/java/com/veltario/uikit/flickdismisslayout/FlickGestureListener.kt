/*
 * Lets a view be dragged by touch and then either flung off screen or animated back to its place.
 * On ACTION_DOWN, onTouch records the start point and opens a VelocityTracker. On ACTION_MOVE it
 * turns the drag into translation and optional rotation once the drag counts as vertical. On
 * ACTION_UP or ACTION_CANCEL it picks a dismissal by distance or by speed, or else a return
 * animation. The per-gesture fields are cleared at the end of each gesture, so every gesture must
 * begin with a new ACTION_DOWN. Progress goes to FlickCallbacks.onMove as a fraction of the view
 * height, and onFlickDismiss fires as the exit animation starts.
 */
package com.veltario.uikit.flickdismisslayout

import android.content.Context
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToLong
import kotlin.math.sin

/**
 * moveX lets the view follow the finger sideways too. animationDuration is in milliseconds and
 * times both the return animation and the distance-based dismissal.
 */
class FlickGestureListener(
    context: Context,
    private val contentHeightProvider: ContentHeightProvider,
    private val flickCallbacks: FlickCallbacks,
    private val rotationEnabled: Boolean = true,
    private val moveX: Boolean = true,
    private val animationDuration: Long = 300
) : View.OnTouchListener {

    private val viewConfiguration: ViewConfiguration = ViewConfiguration.get(context)

    private var velocityTracker: VelocityTracker? = null
    private var touchStartedOnLeftSide: Boolean = false

    /**
     * Fraction of the threshold height the finger must travel to dismiss regardless of speed.
     */
    private var flickThresholdSlop = FLICK_THRESHOLD

    /**
     * Already scaled to screen density, in pixels. Travel within it counts as neither a vertical
     * nor a horizontal drag.
     */
    private val touchSlop: Int = viewConfiguration.scaledTouchSlop
    private val maximumFlingVelocity: Int = viewConfiguration.scaledMaximumFlingVelocity

    private var downX = 0f
    private var downY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var verticalScrollRegistered = false

    /**
     * Either flag makes every later move of the gesture return false untouched, until ACTION_UP or
     * ACTION_CANCEL clears both.
     */
    private var gestureInterceptedUntilNextTouchDown: Boolean = false
    private var gestureCanceledUntilNextTouchDown: Boolean = false

    private var lastAction = -1

    /**
     * Asked on each move before a vertical drag is registered, with the vertical distance from the
     * down point. INTERCEPTED hands the rest of the gesture away.
     */
    private var gestureInterceptor: (Float) -> InterceptResult = { InterceptResult.IGNORED }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY
        // Raw screen coordinates do not shift when the view itself is translated, so moving the
        // view does not distort these values. Distances are measured from the down point, and
        // deltas from the previous event.
        val distanceX = rawX - downX
        val distanceY = rawY - downY
        val distanceXAbs = abs(distanceX)
        val distanceYAbs = abs(distanceY)
        val deltaX = rawX - lastTouchX
        val deltaY = rawY - lastTouchY
        // An event that repeats the last position and action is skipped and reported as not
        // handled.
        if (rawX == lastTouchX && rawY == lastTouchY && lastAction == event.action) return false
        lastTouchX = rawX
        lastTouchY = rawY
        lastAction = event.action
        when (event.action) {
            ACTION_DOWN -> {
                downX = rawX
                downY = rawY
                // Picks the rotation direction used for the rest of the drag.
                touchStartedOnLeftSide = rawX < view.width / 2
                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(event)
                return false
            }
            ACTION_CANCEL, ACTION_UP -> {
                if (verticalScrollRegistered) {
                    val mHasFingerMovedEnoughToFlick = hasFingerMovedEnoughToFlick(distanceYAbs)
                    val downwards = distanceY > 0
                    // Distance is checked first, and only a short drag falls back to speed.
                    when {
                        mHasFingerMovedEnoughToFlick -> animateDismissal(view, downwards)
                        else -> {
                            velocityTracker!!.computeCurrentVelocity(1000)
                            val absYVelocity = abs(velocityTracker!!.yVelocity)
                            // For a view 2000 px high, speed must exceed 1200 px/s, travel must
                            // reach 200 px and speed must stay below the maximum fling velocity.
                            // This slower dismissal then runs 450 ms for the default 300.
                            if (absYVelocity > view.height * 6 / 10 && distanceYAbs >= view.height / 10 && absYVelocity < maximumFlingVelocity) {
                                animateDismissal(
                                    view,
                                    downwards,
                                    (animationDuration * 1.5).roundToLong()
                                )
                            } else {
                                animateViewBackToPosition(view)
                            }
                        }
                    }
                }
                // The tracker is recycled after every gesture, and a fresh one is obtained on the
                // next ACTION_DOWN.
                velocityTracker!!.recycle()
                verticalScrollRegistered = false
                gestureInterceptedUntilNextTouchDown = false
                gestureCanceledUntilNextTouchDown = false
            }
            ACTION_MOVE -> {
                if (!gestureInterceptedUntilNextTouchDown && !gestureCanceledUntilNextTouchDown) {
                    if (!verticalScrollRegistered) {
                        val interceptResult = gestureInterceptor(distanceY)
                        if (interceptResult == InterceptResult.INTERCEPTED) {
                            gestureInterceptedUntilNextTouchDown = true
                            return false
                        }
                    }
                    // Once a vertical drag is registered it stays registered until the gesture
                    // ends, even if the finger later moves mostly sideways.
                    val mIsVerticalScroll =
                        distanceYAbs > touchSlop && distanceYAbs > distanceXAbs
                    val mIsHorizontalScroll =
                        distanceXAbs > touchSlop && distanceYAbs < distanceXAbs
                    // A sideways move past the slop before any vertical drag gives up the gesture
                    // until the next ACTION_DOWN.
                    if (!verticalScrollRegistered && mIsHorizontalScroll) {
                        gestureCanceledUntilNextTouchDown = true
                        return false
                    }
                    if (!(verticalScrollRegistered || mIsVerticalScroll)) {
                        return false
                    }
                    verticalScrollRegistered = true
                    if (moveX) {
                        view.translationX += deltaX
                    }
                    view.translationY += deltaY
                    // Stops an enclosing scrolling parent from taking over the touch stream while
                    // the view is dragged.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (rotationEnabled) {
                        val factor: Float =
                            if (touchStartedOnLeftSide) -ROTATION_FACTOR else ROTATION_FACTOR
                        // Rotation turns around the top edge and grows by 20 degrees per full view
                        // height dragged. On a 1000 px view, 500 px down adds 10 degrees, or -10
                        // if the touch began on the left half.
                        view.pivotY = 0f
                        view.rotation = view.rotation + deltaY / view.height * factor
                    }
                    dispatchOnPhotoMoveCallback(view)
                    velocityTracker!!.addMovement(event)
                    return true
                } else {
                    return false
                }
            }
        }

        return false
    }

    private fun dispatchOnPhotoMoveCallback(v: View) {
        // The fraction is signed: translationY 250 on a 1000 px view gives 0.25, and dragging
        // upwards gives negative values.
        val distancePercentage = v.translationY / v.height
        flickCallbacks.onMove(distancePercentage)
    }

    private fun animateViewBackToPosition(view: View) {
        // Cancelling first keeps a running animation from competing with this one.
        view.animate().cancel()
        view.animate()
            .translationX(0f)
            .translationY(0f)
            .rotation(0f)
            .setDuration(animationDuration)
            .setUpdateListener { dispatchOnPhotoMoveCallback(view) }
            .setInterpolator(ANIM_INTERPOLATOR)
            .start()
    }

    private fun animateDismissal(view: View, downwards: Boolean) {
        animateDismissal(view, downwards, animationDuration)
    }

    private fun animateDismissal(view: View, downwards: Boolean, flickAnimDuration: Long) {
        val maxDistanceRotated = if (rotationEnabled) {
            // The move handler sets pivotY to 0 whenever rotation is enabled, and this formula
            // depends on that.
            if (view.pivotY != 0f) throw AssertionError("Formula used for calculating distance rotated only works if the pivot is at (x,0)")
            val angleRotated = Math.toRadians(view.rotation.toDouble())
            // This is the extra height a rotated corner sticks out: width 1000 at 10 degrees gives
            // 0.1736 × 500 ≈ 86.8, rounded up to 87.
            ceil(abs(sin(angleRotated) * view.width / 2)).toInt()
        } else 0

        // The off-screen target is the larger of the content height and the root view height, plus
        // the rotation overhang, negated below for an upward flick.
        val dismissedYPosition =
            max(
                contentHeightProvider.heightForDismissAnimation.toInt(),
                view.rootView.height
            ) +
                    maxDistanceRotated
        view.animate().cancel()
        view.animate()
            .translationY((dismissedYPosition * if (downwards) 1 else -1).toFloat())
            .withStartAction {
                // onFlickDismiss receives the animation duration as the animation starts.
                val animDuration = flickAnimDuration
                flickCallbacks.onFlickDismiss(animDuration)
            }
            .setDuration(flickAnimDuration)
            .setInterpolator(ANIM_INTERPOLATOR)
            .setUpdateListener {
                dispatchOnPhotoMoveCallback(view)
            }
            .start()
    }

    /**
     * A threshold height of 1000 px needs more than 300 px of vertical travel.
     */
    private fun hasFingerMovedEnoughToFlick(distanceYAbs: Float): Boolean =
        distanceYAbs > contentHeightProvider.heightForCalculatingDismissThreshold * flickThresholdSlop

    companion object {

        private const val FLICK_THRESHOLD = 0.3f // 30% of the height of the content
        private const val ROTATION_FACTOR = 20f
        @JvmField
        val ANIM_INTERPOLATOR = AccelerateDecelerateInterpolator()
    }
}
