/*
 * Click listener for adding a note that ignores taps arriving less than delay milliseconds after
 * the last accepted tap.
 */
package com.veltario.client.features.estate

import android.os.SystemClock
import android.view.View

class NoteAddClickListener(
    private val delay: Long,
    private val fragment: EstateFragment
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // With delay 500, a tap 300 ms after the last accepted one returns early. Because
        // lastClickTime starts at 0, the first tap passes once device uptime exceeds delay.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < delay) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        fragment.presenter.onAddNoteClick()
    }
}
