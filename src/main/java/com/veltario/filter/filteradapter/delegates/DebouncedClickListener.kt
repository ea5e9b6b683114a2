package com.veltario.filter.filteradapter.delegates

import android.os.SystemClock
import android.view.View

/** Passes a click on only when [delay] milliseconds have gone by since the last one it passed. */
internal class DebouncedClickListener(
    private val delay: Long,
    private val action: () -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < delay) return
        lastClickTime = now
        action()
    }
}
