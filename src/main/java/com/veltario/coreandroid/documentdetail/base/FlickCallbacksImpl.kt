/*
 * Forwards flick gestures to the fragment: a dismiss flick closes it after the given delay, and
 * each move fades its background.
 */
package com.veltario.coreandroid.documentdetail.base

import com.veltario.uikit.flickdismisslayout.FlickCallbacks

class FlickCallbacksImpl(
    private val fragment: BaseDocumentDetailFragment
) : FlickCallbacks {

    override fun onFlickDismiss(delayTime: Long) {
        fragment.postDelayed(delayTime, fragment::dismissAllowingStateLoss)
    }

    override fun onMove(movePercent: Float) {
        fragment.changeBackgroundAlpha(movePercent)
    }
}
