/*
 * Shows a deal stage's criteria in a container found by id. setContent ignores any stage that is
 * not TicketDealStageUi; otherwise it fills the container from ui.criteria, adding the bottom
 * padding set at creation.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.veltario.client.R
import com.veltario.client.features.tickets.detail.data.TicketDealStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.extensions.applyPadding

class TicketNewComplexDealLayout(context: Context) : LinearLayout(context), TicketLayout {

    private val criteriaContainer: LinearLayout

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        inflate(context, R.layout.layout_ticket_new_complex_deal, this)
        applyPadding(bottom = R.dimen.spacing_xm)
        // The lookup must follow inflate, which is what attaches the container as a child of this
        // layout.
        criteriaContainer = findViewById(R.id.criteriaContainer)
    }

    override fun setContent(ui: TicketStageUi) {
        if (ui !is TicketDealStageUi) return
        criteriaContainer.fillCriteria(ui.criteria)
    }
}
