/*
 * Creates and binds two-line cells that show a condition's title above its text.
 */
package com.quararo.mortgageui.conditions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.core.stuffs.android.recycler.AdapterDelegate
import com.veltario.uikit.cell.CellViewV2
import com.quararo.mortgageui.R

class MortgageConditionsDelegate :
    AdapterDelegate<List<ConditionsSimpleView>>() {

    override fun onCreateViewHolder(parent: ViewGroup): MortgageConditionViewHolder =
        MortgageConditionViewHolder(
            CellViewV2.make(parent.context, R.style.CellV2TwoTextUnits_TinySubhead) {
                // The same spacing_h value pads top and bottom, and horizontal padding is zero.
                val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_h)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(0, padding, 0, padding)
            }
        )

    /**
     * Claims every position, so it is the only delegate that can serve this list.
     */
    override fun isForViewType(items: List<ConditionsSimpleView>, position: Int): Boolean = true

    override fun onBindViewHolder(
        items: List<ConditionsSimpleView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast below holds because this delegate built the holder in onCreateViewHolder.
        // Payloads are ignored and the cell is always fully rebound.
        val data = items[position]
        (holder as MortgageConditionViewHolder).view.apply {
            decorateTextFirst {
                setText(data.title)
            }
            decorateTextSecond {
                setText(data.text)
            }
        }
    }

    class MortgageConditionViewHolder(
        val view: CellViewV2
    ) : RecyclerView.ViewHolder(view)
}
