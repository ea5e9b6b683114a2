/*
 * Renders the preparing-for-deal ticket stage. init inflates the layout into this frame and binds
 * it, setContent switches between an info container and an object card and fills the criteria, and
 * setListener routes card clicks to a Listener.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.veltario.client.R
import com.veltario.client.databinding.LayoutTicketPreparingForDealBinding
import com.veltario.client.features.tickets.detail.data.TicketPreparingForDealStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.extensions.setGone

final class TicketPreparingForDealLayout(context: Context) : FrameLayout(context), TicketLayout  {

    /**
     * Binding created once in init, so setContent and setListener can run any time after
     * construction.
     */
    private val preparingForDeal: LayoutTicketPreparingForDealBinding

    init {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        View.inflate(context, R.layout.layout_ticket_preparing_for_deal, this)
        preparingForDeal = LayoutTicketPreparingForDealBinding.bind(this)
    }

    override fun setContent(ui: TicketStageUi) {
        // Any other stage type is ignored and the views keep whatever was bound before.
        if (ui !is TicketPreparingForDealStageUi) return

        // Both views get opposite flags keyed on objectPreview, so the info container and the
        // object card switch together.
        preparingForDeal.ticketPreparingForDealInfoContainer.setGone(ui.objectPreview != null)
        preparingForDeal.ticketPreparingForDealObject.setGone(ui.objectPreview == null)
        if (ui.objectPreview != null) {
            preparingForDeal.ticketPreparingForDealObject.setData(ui.objectPreview)
        }
        preparingForDeal.criteriaContainer.fillCriteria(ui.criteria)
    }

    interface Listener {
        fun onEstateObjectClick()
    }

    fun setListener(listener: Listener) {
        preparingForDeal.ticketPreparingForDealObject.setOnCardClickListener {
            listener.onEstateObjectClick()
        }
    }
}
