/*
 * Recycler adapter over a list of Any, where rows are rendered through the single registered
 * HomeSalesDelegate.
 */
package com.veltario.client.features.analytics

import com.core.stuffs.android.recycler.AdapterDelegatesManager
import com.core.stuffs.android.recycler.EasyAdapter

class HomeSalesAdapter: EasyAdapter<Any>(
        object : AdapterDelegatesManager<List<Any>>() {
            /**
             * The delegate is registered once, when the anonymous manager is constructed.
             */
            init {
                addDelegate(HomeSalesDelegate())
            }
        }
)
