/*
 * Shortens two view chores: typed layout inflation under this parent, and page-selection callbacks
 * from a ViewPager as a lambda.
 */
package com.core.stuffs.android.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

@Suppress("UNCHECKED_CAST")
fun <T: View> ViewGroup.inflate(resId: Int, attachToRoot: Boolean = false): T {
    // With attachToRoot true the inflater returns this parent rather than the new view, so T must
    // fit the parent's type.
    return LayoutInflater.from(context).inflate(resId, this, attachToRoot) as T
}

fun ViewPager.addOnPageSelectedListener(listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            listener.invoke(position)
        }
    })
}
