/*
 * Shows the booking stage as a static inflated layout; setContent ignores its input, so stage data
 * never changes this view.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.veltario.client.R
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.extensions.applyPadding

class TicketBookingLayout(context: Context): FrameLayout(context), TicketLayout {
    /**
     * Fills the parent's width and wraps its height, adds bottom padding, and then inflates the
     * booking layout into itself.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        applyPadding(bottom = R.dimen.spacing_m)
        View.inflate(context, R.layout.layout_ticket_booking, this)
    }

    override fun setContent(ui: TicketStageUi) {

    }
}
