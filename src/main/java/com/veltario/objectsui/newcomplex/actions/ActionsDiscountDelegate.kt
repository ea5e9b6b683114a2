/*
 * Binds each discount preview to an expandable row. The main cell shows the action name, and the
 * hidden container shows the description and a secondary cell with the name and period. Taps on
 * the main cell toggle the container, and expand and collapse rotate the arrow icon to match.
 */
package com.veltario.objectsui.newcomplex.actions

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import com.core.models.data.newcomplex.actions.NewComplexActionsDiscountPreviewUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.objectsui.R
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

@Suppress("detekt")
class ActionsDiscountDelegate :
    EasyDelegate<
        NewComplexActionsDiscountPreviewUi,
        NewComplexActionsDiscountPreviewUi,
        ActionsDiscountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ActionsDiscountViewHolder =
        ActionsDiscountViewHolder(parent.inflate(R.layout.item_actions_discount_block))

    override fun onBindViewHolder(
        item: NewComplexActionsDiscountPreviewUi,
        holder: ActionsDiscountViewHolder,
        payloads: List<Any>
    ) = with(holder) {
        // Reset first so a recycled holder never keeps the open container or rotated arrow of an
        // item bound earlier.
        collapse()
        mainCell.decorateTextFirst { setText(item.actionName) }
        discountText.setText(item.actionDescription)

        // The secondary cell appears only if the name or the period is non-null and not blank;
        // e.g. a blank name with a null period hides it.
        if (listOfNotNull(item.actionName, item.periodActions).any { it.isNotBlank() }) {
            discountCell.setVisible()
            discountCell.decorateTextFirst { setText(item.actionName) }
            discountCell.decorateTextSecond { setText(item.periodActions) }
        } else {
            discountCell.setGone()
        }

        // Taps repeated within 450 ms are ignored
        mainCell.setOnClickListener(object : View.OnClickListener {
            // A new listener is created on every bind, so the throttle timer starts again for each
            // bound item.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime < 450L) return
                lastClickTime = now
                // Container visibility is the only record of the expanded state, so the toggle
                // reads it instead of a separate flag.
                if (discountContainer.visibility == View.VISIBLE) collapse() else expand()
            }
        })
        mainCell.isFocusable = true
        mainCell.isClickable = true
    }

    private fun ActionsDiscountViewHolder.expand() {
        discountContainer.setVisible()
        mainCell.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) { setRotation(180f) }
    }

    private fun ActionsDiscountViewHolder.collapse() {
        discountContainer.setGone()
        mainCell.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) { setRotation(0f) }
    }

    companion object {}

    /**
     * Accepts every item, so this delegate handles all rows the adapter shows.
     */
    override fun isForViewType(
        item: NewComplexActionsDiscountPreviewUi
    ): Boolean = true
}
