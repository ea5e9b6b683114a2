/*
 * Builds the ticket list adapter with a delegate manager whose only delegate is
 * GiftFlatTicketDelegate.
 */
package com.veltario.client.features.giftflat.ticketsview.list

import com.core.stuffs.android.recycler.AdapterDelegatesManager
import com.core.stuffs.android.recycler.EasyAdapter

class GiftFlatTicketAdapter : EasyAdapter<Any>(
    object : AdapterDelegatesManager<List<Any>>() {
        init {
            addDelegate(GiftFlatTicketDelegate())
        }
    }
)
