package com.veltario.client.features.historysearch.detail

import android.os.SystemClock
import android.view.View

/**
 * Ignores clicks that come within [delay] ms of the last handled one.
 */
class SaveClickListener(
    private val delay: Long,
    private val fragment: SearchHistoryDetailFragment
) : View.OnClickListener {

    private var mLastClickTime: Long = 0

    override fun onClick(view: View) {
        // With a 2000 ms delay, a click handled at 10000 blocks taps until 12000; ignored taps
        // never move the window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        fragment.presenter.onSaveClick()
    }
}
