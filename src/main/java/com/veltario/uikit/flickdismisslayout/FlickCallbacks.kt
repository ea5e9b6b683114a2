package com.veltario.uikit.flickdismisslayout

interface FlickCallbacks {
    /**
     * The content was flicked away; the dismiss animation ends after delayTime ms.
     */
    fun onFlickDismiss(delayTime: Long)

    /**
     * The content moved by movePercent of its height.
     */
    fun onMove(movePercent: Float)
}
