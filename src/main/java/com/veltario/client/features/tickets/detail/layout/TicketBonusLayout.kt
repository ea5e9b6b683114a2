/*
 * Shows the bonus stage of a ticket as two tappable cells, secure deal and loyalty, each with a
 * caption beneath it. The binding is created in init. setContent shows or hides each cell and its
 * caption together from the TicketBonusStageUi flags, and setListener forwards taps to a Listener.
 * Taps on each cell are throttled separately.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.veltario.client.R
import com.veltario.client.databinding.LayoutTicketBonusBinding
import com.veltario.client.features.tickets.detail.data.TicketBonusStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone

class TicketBonusLayout(context: Context): LinearLayout(context), TicketLayout {
    private val bonus: LayoutTicketBonusBinding

    interface Listener {
        fun onSecureDealClick()
        fun onLoyaltyClick()
    }

    /**
     * The layout is inflated into this view itself before binding, so bind must run after inflate
     * to find the child views.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        applyPadding(bottom = R.dimen.spacing_xm)
        View.inflate(context, R.layout.layout_ticket_bonus, this)
        bonus = LayoutTicketBonusBinding.bind(this)
    }

    /**
     * Any TicketStageUi that is not a TicketBonusStageUi is ignored, and the current visibility is
     * left unchanged.
     */
    override fun setContent(ui: TicketStageUi) {
        if (ui is TicketBonusStageUi) {
            bonus.ticketBonusSecureDealCell.setGone(!ui.isSecurityBonusesAvailable)
            bonus.ticketBonusSecureDealText.setGone(!ui.isSecurityBonusesAvailable)
            bonus.ticketBonusLoyaltyCell.setGone(!ui.isLoyaltyBonusesAvailable)
            bonus.ticketBonusLoyaltyText.setGone(!ui.isLoyaltyBonusesAvailable)
        }
    }

    /**
     * Calling this again replaces the earlier click handlers. Each cell keeps its own last-click
     * time, so taps on one cell do not throttle the other.
     */
    fun setListener(listener: Listener) {
        bonus.ticketBonusSecureDealCell.setOnClickListener(object: View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                // Drops a tap that comes within 2000 ms of the last accepted one. elapsedRealtime
                // counts from boot and is not affected by changes to the wall clock. Starting from
                // 0 lets the first tap through, unless the device booted less than 2 s ago.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                listener.onSecureDealClick()
            }
        })

        bonus.ticketBonusLoyaltyCell.setOnClickListener(object: View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                listener.onLoyaltyClick()
            }
        })
    }
}
