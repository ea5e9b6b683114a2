/*
 * Renders the preparing-for-sale ticket stage as a vertical list with a header text, an estate
 * card and two service cells. init inflates the layout, looks up the four views and wires the cell
 * clicks. setContent binds a TicketPreparingForSaleStageUi to those views. Clicks are forwarded
 * through the nullable listener field that setListener fills.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.features.tickets.detail.data.TicketPreparingForSaleStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.objectsuiclient.card.CardObjectViewClient
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.text.ProximaTextView

final class TicketPreparingForSaleLayout(context: Context) : LinearLayout(context), TicketLayout {

    private val headerView: ProximaTextView
    private val objectView: CardObjectViewClient
    private val serviceCostCell: CellViewV2
    private val serviceDiscountCell: CellViewV2

    /**
     * Read only when a click fires, so setListener may come before or after setContent; clicks
     * before it is set do nothing.
     */
    private var listener: Listener? = null

    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        orientation = VERTICAL
        applyPadding(bottom = R.dimen.spacing_m)
        inflate(context, R.layout.layout_ticket_preparing_for_sale, this)

        headerView = findViewById(R.id.ticketPreparingForSaleHeader)
        objectView = findViewById(R.id.ticketPreparingForSaleCardObject)
        serviceCostCell = findViewById(R.id.ticketPreparingForSaleServiceCost)
        serviceDiscountCell = findViewById(R.id.ticketPreparingForSaleServiceDiscount)

        // Wired once here, since these handlers only reach the listener and use no per-stage data.
        serviceCostCell.setOnClickListener { listener?.onServiceCostClick() }
        serviceDiscountCell.setOnClickListener { listener?.onServiceDiscountClick() }
    }

    override fun setContent(ui: TicketStageUi) {
        // Other stage types are ignored and leave the previous content in place.
        if (ui !is TicketPreparingForSaleStageUi) return

        headerView.setGone(ui.description == null)
        objectView.setGone(ui.estate == null)
        serviceCostCell.setGone(!ui.isServiceCostVisible)
        // The discount cell follows isGetServiceCostVisible, a flag separate from the cost cell's
        // isServiceCostVisible.
        serviceDiscountCell.setGone(!ui.isGetServiceCostVisible)
        headerView.setTextColor(ui.descriptionColor)
        headerView.text = ui.description
        ui.estate?.let { objectView.setData(it) }
        // Rebound on each setContent, so the check uses isClickEnabled from the most recently
        // bound ui; with it false, card clicks reach no one.
        objectView.setOnCardClickListener {
            if (ui.isClickEnabled) {
                listener?.onEstateClick()
            }
        }
        objectView.decorateLowButton {
            it.setIcon(R.drawable.ic_edit, ColorDesc.accentNormal)
            it.setText(R.string.shared_edit)
        }
        // The edit low button reports through onEditClick whether or not isClickEnabled is set.
        objectView.setOnLowButtonClickListener { listener?.onEditClick() }
        serviceCostCell.decorateTextSecond {
            setText(ui.serviceCost)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onEstateClick()
        fun onServiceCostClick()
        fun onServiceDiscountClick()
        fun onEditClick()
    }
}
