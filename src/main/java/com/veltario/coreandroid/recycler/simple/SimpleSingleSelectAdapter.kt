package com.veltario.coreandroid.recycler.simple

import com.core.stuffs.android.recycler.EasyAdapter

/**
 * A list of single-choice rows; a click on a row goes to the listener.
 */
class SimpleSingleSelectAdapter(listener: Listener?) : EasyAdapter<Any>(SimpleSingleSelectDelegate(listener)) {

    interface Listener : SimpleSingleSelectDelegate.Listener
}
