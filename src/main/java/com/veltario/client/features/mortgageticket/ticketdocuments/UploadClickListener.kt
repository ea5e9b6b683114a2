/*
 * Throttles clicks on the regular upload button and passes accepted clicks to the fragment.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import android.os.SystemClock.elapsedRealtime
import android.view.View

// Ignores repeated clicks that come within the given delay
class UploadClickListener(
    private val delay: Long,
    private val fragment: TicketDocumentsFragment
) : View.OnClickListener {

    /**
     * Starts at zero, so the first click is accepted unless device uptime is still under delay.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // With a delay of 2000, a click at 10000 is accepted, one at 11500 is ignored without
        // moving the window, and one at 12000 is accepted.
        if (elapsedRealtime() - lastClickTime < delay) return
        else lastClickTime = elapsedRealtime()
        fragment.onUploadClick()
    }

}
