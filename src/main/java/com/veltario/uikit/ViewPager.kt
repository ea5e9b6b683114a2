/*
 * Makes the pager ignore touches while it has no child views and is on page 0. Both touch
 * callbacks then return false so events go elsewhere; otherwise handling defers to the androidx
 * ViewPager.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * При отсутствии дочерних view на первой странице не обрабатывает касания
 */
class ViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.viewpager.widget.ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (childCount == 0 && currentItem == 0) {
            return false
        }
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (childCount == 0 && currentItem == 0) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
