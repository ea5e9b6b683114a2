package com.veltario.uikit.flickdismisslayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A container that hands its touches to a FlickGestureListener, so its content can be flicked
 * away to dismiss the screen; touches are taken from the children once the listener claims them.
 */
class FlickDismissLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var gestureListener: FlickGestureListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = gestureListener?.onTouch(this, ev) ?: false
        return intercepted || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureListener?.onTouch(this, event)
        return true
    }
}
