/*
 * Shows a deal stage's criteria through view binding. setContent ignores any stage that is not
 * TicketDealStageUi; otherwise it passes ui.criteria to the container's fillCriteria.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.veltario.client.R
import com.veltario.client.databinding.LayoutTicketEstateDealBinding
import com.veltario.client.features.tickets.detail.data.TicketDealStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.extensions.applyPadding

class TicketEstateDealLayout(context: Context) : LinearLayout(context), TicketLayout {
    private val binding: LayoutTicketEstateDealBinding

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        inflate(context, R.layout.layout_ticket_estate_deal, this)
        applyPadding(bottom = R.dimen.spacing_xm)
        // Bind runs after inflate, because it looks up the children that inflate just attached to
        // this layout.
        binding = LayoutTicketEstateDealBinding.bind(this)
    }

    override fun setContent(ui: TicketStageUi) {
        if (ui !is TicketDealStageUi) return

        with(binding) {
            criteriaContainer.fillCriteria(ui.criteria)
        }
    }
}
