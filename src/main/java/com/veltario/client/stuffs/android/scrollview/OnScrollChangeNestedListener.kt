/*
 * On scroll, installs a touch listener that hides the soft keyboard once per touch gesture.
 */
package com.veltario.client.stuffs.android.scrollview

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.core.stuffs.android.view.hideSoftKeyboard

class OnScrollChangeNestedListener : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(view: NestedScrollView, i: Int, i1: Int, i2: Int, i3: Int) {
        // Each scroll event swaps in a new listener, so its flag starts false again.
        view.setOnTouchListener(object : View.OnTouchListener {
            var handled = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = event.action
                // The first down or move of a gesture hides the keyboard, and later moves are
                // skipped.
                if (!handled && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                    view.hideSoftKeyboard()
                    handled = true
                } else if (action == MotionEvent.ACTION_UP) {
                    handled = false
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false
            }
        })
    }
}
