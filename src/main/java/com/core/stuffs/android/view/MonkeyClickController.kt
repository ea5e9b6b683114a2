/*
 * Throttles clicks shared across registered views: setClick stores a view's listener and routes
 * its clicks here, forwarding one only when the 500 ms window since the last accepted click has
 * passed.
 */
package com.core.stuffs.android.view

import android.view.View
import java.util.Date

class MonkeyClickController: View.OnClickListener {
    private val clickListeners = mutableMapOf<View, View.OnClickListener>()
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = Date().time
        // With the last accepted click at 1000, a click at 1500 is dropped and one at 1501 passes.
        if (lastClickTime + MONKEY_THRESHOLD < now) {
            lastClickTime = now
            clickListeners[v]?.onClick(v)
        }
    }

    /**
     * Registers the view's listener and routes the view's clicks through this controller.
     */
    fun setClick(click: MonkeyClick) {
        clickListeners[click.view] = click.listener
        click.view.setOnClickListener(this)
    }

    class MonkeyClick(val view: View, val listener: View.OnClickListener)

    companion object {
        private const val MONKEY_THRESHOLD = 500L
    }
}
