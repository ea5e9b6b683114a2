/*
 * Turns a tap on the story screen into a forward or back step on the current story view taken from
 * storiesAnimator. The screen is split at half of widthPixels. Flings are consumed without any
 * action, and the other gestures are ignored.
 */
package com.veltario.client.features.cabinet.stories.story

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ViewAnimator

internal class StoryGestureListener(
    private val widthPixels: Int,
    private val storiesAnimator: ViewAnimator
) : GestureDetector.OnGestureListener {

    /**
     * Returning true claims the gesture, so the detector keeps getting the events that end in
     * onSingleTapUp.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val currentStoryView = getCurrentStoryView(storiesAnimator)

        // A tap on the right half moves forward, on the left half moves back
        if (e.x > widthPixels / 2) {
            currentStoryView?.next()
        } else {
            currentStoryView?.previous()
        }
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onLongPress(e: MotionEvent) {}

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }
}
