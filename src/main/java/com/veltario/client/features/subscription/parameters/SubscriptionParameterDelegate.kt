/*
 * Renders each FilterParameter as a two-text cell row, with the name in the first text and the
 * value in the second. onCreateViewHolder builds a styled CellViewV2 and wraps it in
 * ParameterHolder, and onBindViewHolder later fills that holder's cell from the item.
 */
package com.veltario.client.features.subscription.parameters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.filter.parameters.FilterParameter
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setBackgroundColor

internal class SubscriptionParameterDelegate :
    EasyDelegate<FilterParameter, FilterParameter, SubscriptionParameterDelegate.ParameterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ParameterHolder {
        val view = CellViewV2.make(parent.context,
            R.style.CellV2TwoTextUnits_TinySubhead) {
            // The background is applied once when the cell is created, so binding never has to
            // reset it.
            setBackgroundColor(ColorDesc.bgContainer)
        }
        return ParameterHolder(view)
    }

    override fun onBindViewHolder(item: FilterParameter,
                                  holder: ParameterHolder, payloads: List<Any>) {
        // Payloads are ignored, so every bind rewrites both texts from the item.
        with(holder.cell) {
            decorateTextFirst { setText(item.name) }
            decorateTextSecond { setText(item.value) }
        }
    }

    /**
     * This delegate accepts every item, whatever kind of parameter it is.
     */
    override fun isForViewType(item: FilterParameter) = true

    internal class ParameterHolder(val cell: CellViewV2) : RecyclerView.ViewHolder(cell)

}
