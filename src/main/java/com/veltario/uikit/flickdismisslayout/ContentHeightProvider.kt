package com.veltario.uikit.flickdismisslayout

/**
 * Heights, in pixels, of the content that FlickGestureListener drags away.
 */
interface ContentHeightProvider {
    val heightForDismissAnimation: Int
    val heightForCalculatingDismissThreshold: Int
}
