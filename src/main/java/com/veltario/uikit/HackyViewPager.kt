/*
 * Wraps the AndroidX ViewPager so that any exception thrown while intercepting a touch is printed
 * and treated as no interception, leaving the event to children.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

// Swallows exceptions thrown while intercepting touch events
class HackyViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(event);
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
