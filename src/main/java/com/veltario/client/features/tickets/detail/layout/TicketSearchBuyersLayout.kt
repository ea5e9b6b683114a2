/*
 * Renders the search-buyers ticket stage as a shows row with an optional future-shows counter and
 * an analytic row, each with an info text. setContent checks the stage type, sets visibility from
 * the shows count and the analytic flag, then installs debounced click handlers. Those handlers
 * call the Listener stored by setListener, read at click time, so it may be set before or after
 * setContent.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.client.databinding.LayoutTicketSearchBuyersBinding
import com.veltario.client.features.tickets.detail.data.TicketSearchBuyersStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone

class TicketSearchBuyersLayout(context: Context) : LinearLayout(context) , TicketLayout {

    /**
     * Holds the binding made in init; nothing reassigns it afterwards.
     */
    private var search: LayoutTicketSearchBuyersBinding
    private var listener: Listener? = null

    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        orientation = VERTICAL
        applyPadding(bottom = R.dimen.spacing_m)
        inflate(context, R.layout.layout_ticket_search_buyers, this)
        search = LayoutTicketSearchBuyersBinding.bind(this)
    }

    interface Listener {
        fun onShowsClick()

        fun onAnalyticClick()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun setContent(ui: TicketStageUi) {
        if (ui is TicketSearchBuyersStageUi) {
            // showsInfo gets setGone(true) exactly when the count is valid, the same condition
            // under which the shows row below is filled in.
            search.showsInfo.setGone(ui.showsCount.isValid())
            search.analytic.setGone(!ui.ticketHasAnalytic)

            if (ui.showsCount.isValid()) {
                with(search.shows) {
                    background = DrawableDesc.Resource(R.drawable.selectable_row_background).create(context)
                    // The counter is set only for a positive future count: future = 3 sets
                    // Counter(3), while 0 leaves the right-first item untouched.
                    if (ui.showsCount.future > 0) {
                        setItemRightFirst(CellV2Item.Counter(ui.showsCount.future.toInt()))
                    }
                    setItemRightSecond(CellV2Item.IconRes(R.drawable.ic_chevron_right, ColorDesc.iconNormal))
                    // Ignores repeated clicks within 2 seconds
                    setOnClickListener(object : View.OnClickListener {
                        // Time of the last accepted click; a new listener object is built on every
                        // setContent, so this restarts at 0 with each rebind.
                        private var mLastClickTime: Long = 0
                        override fun onClick(view: View) {
                            // Ignored clicks do not update mLastClickTime, so the window counts
                            // from the last accepted click: clicks at 10,000, 11,500 and 12,100 ms
                            // fire, skip, fire.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                                return
                            }
                            mLastClickTime = SystemClock.elapsedRealtime()
                            listener?.onShowsClick()
                        }
                    })
                }

            }
            if (ui.ticketHasAnalytic) {
                // With analytics present, the info text and a debounced handler using the same
                // 2,000 ms rule are set.
                search.analyticInfo.text = context.getString(R.string.ticket_search_buyers_info)
                // Ignores repeated clicks within 2 seconds
                search.analytic.setOnClickListener(object : View.OnClickListener {
                    private var mLastClickTime: Long = 0
                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                            return
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        listener?.onAnalyticClick()
                    }
                })

            } else {
                // Without analytics only the alternate info text is set, and no click handler is
                // installed in this branch.
                search.analyticInfo.text = context.getString(R.string.ticket_search_buyers_analytic_info)
            }
        }
    }
}
