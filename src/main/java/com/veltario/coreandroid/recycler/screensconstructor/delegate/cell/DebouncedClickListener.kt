package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import android.os.SystemClock
import android.view.View

/**
 * Runs action on a click, dropping clicks within 500 ms of the last one run (as MonkeyClickController).
 */
class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= 500L) {
            lastClickTime = now
            action()
        }
    }
}
