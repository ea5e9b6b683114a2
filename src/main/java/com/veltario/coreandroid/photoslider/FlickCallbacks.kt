/*
 * Connects a flick-dismiss layout to the slider fragment: moving changes the background alpha, and
 * a flick dismisses the fragment after delayTime.
 */
package com.veltario.coreandroid.photoslider

class FlickCallbacks(
    private val fragment: PhotoSliderFragment
) : com.veltario.uikit.flickdismisslayout.FlickCallbacks {

    override fun onFlickDismiss(delayTime: Long) {
        fragment.postDelayed(delayTime, fragment::dismissAllowingStateLoss)
    }

    override fun onMove(movePercent: Float) {
        fragment.changeBackgroundAlpha(movePercent)
    }
}
