/*
 * Reports whether a context can still be used for an image load: null fails, and so does any
 * Activity that is finishing or destroyed.
 */
package com.veltario.glide

import android.app.Activity
import android.content.Context

internal fun Context?.isValidContextForGlide(): Boolean {
    if (this == null) {
        return false
    }
    if (this is Activity && isFinishingOrDestroyed()) {
        return false
    }
    return true
}

fun Activity.isFinishingOrDestroyed(): Boolean {
    return isFinishing || isDestroyed
}
