/*
 * Renders a list of deal criteria into a LinearLayout as pairs of views, one pair per criterion.
 */
package com.veltario.client.features.tickets.detail.layout

import android.widget.LinearLayout
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.features.tickets.detail.enums.StageDealCriteria
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.text.ProximaTextView

/**
 * Clears the layout first, so calling this again replaces the rows instead of adding to them, and
 * an empty list leaves the layout empty. For each criterion, in list order, it adds a cell with an
 * icon and a title, then a body text view below that cell.
 */
fun LinearLayout.fillCriteria(criteria: List<StageDealCriteria>) {
    removeAllViews()
    criteria.forEach { item ->
        val cellView = CellViewV2.make(context, R.style.CellV2OneTextUnit_Subhead) {
            decorateTextFirst {
                setText(item.titleRes)
            }
            setItemLeft(CellV2Item.IconRes(item.iconRes, ColorDesc.primaryNormal))
        }

        val view = ProximaTextView(context).apply {
            applyTextAppearance(R.style.Body_Secondary)
            text = resources.getString(item.textRes)
        }

        addView(cellView)
        addView(view)

        cellView.applyMargins(top = R.dimen.spacing_m)
        view.applyMargins(
            start = R.dimen.spacing_64,
            bottom = R.dimen.spacing_xm,
            end = R.dimen.spacing_h
        )
    }
}
