/*
 * Lists a mortgage stage's ticket ids as tappable cells and reports taps through Listener. Each
 * setContent call rebuilds the container, one cell per id in list order, each made by
 * makeTicketCell. Every cell has its own two-second click throttle. Taps before setListener is
 * called are dropped.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.veltario.client.R
import com.veltario.client.databinding.LayoutTicketMortgageBinding
import com.veltario.client.features.tickets.detail.data.TicketMortgageStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyPadding
import android.os.SystemClock

class TicketMortgageLayout(context: Context) : LinearLayout(context), TicketLayout {

    interface Listener {
        fun onMortgageTicketClick(ticketId: Long)
    }

    private var listener: Listener? = null

    private val binding: LayoutTicketMortgageBinding

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        applyPadding(bottom = R.dimen.spacing_m)

        inflate(context, R.layout.layout_ticket_mortgage, this)
        binding = LayoutTicketMortgageBinding.bind(this)
    }

    override fun setContent(ui: TicketStageUi) {
        with(binding) {
            // This return exits setContent itself, not just the with block, so any other stage
            // type leaves the existing cells untouched.
            if (ui !is TicketMortgageStageUi) return
            // Clearing first keeps repeated calls from stacking duplicate cells; an empty id list
            // leaves the container empty.
            ticketMortgageContainer.removeAllViews()
            ui.ticketIds.forEach {
                ticketMortgageContainer.addView(
                    makeTicketCell(it)
                )
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The cell text comes from a format string filled with the id as text, and the click listener
     * captures the id so the callback reports which ticket was tapped.
     */
    private fun makeTicketCell(ticketId: Long): CellViewV2 {
        return CellViewV2.make(
            context = context,
            defStyleRes = R.style.CellV2OneTextUnit_Subhead_RightChevron
        ) {
            decorateTextFirst {
                setText(context.getString(R.string.ticket_for_mortgage_bullet, ticketId.toString()))
            }
            // Ignores repeated clicks within 2 seconds
            setOnClickListener(object : View.OnClickListener {
                // Each cell keeps its own timer, so taps on two different cells within 2 seconds
                // both get through; only repeats on the same cell are dropped.
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    listener?.onMortgageTicketClick(ticketId)
                }
            })
        }
    }
}
