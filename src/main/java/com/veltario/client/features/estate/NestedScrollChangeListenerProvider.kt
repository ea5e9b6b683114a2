/*
 * Factory that builds a new OnScrollChangeNestedListener on every call, so callers never share an
 * instance.
 */
package com.veltario.client.features.estate

import com.veltario.client.stuffs.android.scrollview.OnScrollChangeNestedListener

internal object NestedScrollChangeListenerProvider : () -> OnScrollChangeNestedListener {
    override fun invoke(): OnScrollChangeNestedListener = OnScrollChangeNestedListener()
}
