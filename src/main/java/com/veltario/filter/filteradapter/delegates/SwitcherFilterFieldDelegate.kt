/*
 * Binds a switch filter element to a one-line cell with an optional subtitle and an optional label
 * or counter on the right. A tap sends the negation of the state derived from the element. The
 * companion's payload strings allow partial rebinds. One payload updates only the switch, after a
 * post. The other updates only the right item. Any other bind redraws the whole cell and sets the
 * switch without animation.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.SwitcherFilterElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setSwitcherState
import com.veltario.uikit.switcher.SwitcherState
import com.veltario.uikit.switcher.toBoolean

class SwitcherFilterFieldDelegate(
    private val listener: FilterFieldsListener,
) : EasyDelegate<Any, SwitcherFilterElement, SwitcherFilterFieldHolder>() {

    override fun isForViewType(item: Any) = item is SwitcherFilterElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        SwitcherFilterFieldHolder(
            CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead, switcherCellSetup())
        )

    override fun onBindViewHolder(
        item: SwitcherFilterElement,
        holder: SwitcherFilterFieldHolder,
        payloads: List<Any>
    ) {
        holder.view.apply {
            // Checked takes priority over loading, so an element that is both checked and loading
            // shows CHECKED.
            val state = when {
                item.isChecked -> SwitcherState.CHECKED
                item.isLoading -> SwitcherState.LOADING
                else -> SwitcherState.UNCHECKED
            }
            when {
                // If both payloads arrive, the switch payload wins and the right item is not
                // updated. The state change is posted so it runs later rather than during bind.
                payloads.contains(SWITCHER_PAYLOAD) -> post {
                    setSwitcherState(state)
                }
                payloads.contains(RIGHT_ITEM_PAYLOAD) -> updateRightItem(this, item)
                else -> {
                    decorateTextFirst(switcherTitleDecorator(item))
                    // A null subtitle turns the second text line off.
                    item.subtitle?.let {
                        setTextSecondEnabled(true, switcherSubtitleDecorator(item))
                    } ?: setTextSecondEnabled(false)
                    updateRightItem(this, item)
                    setSwitcherState(state, animated = false)
                }
            }
            // The click listener is set on every path, including the payload ones, so it always
            // reflects the state derived from the latest bound item.
            setOnClickListener { listener.onCheckedChanged(item.key, state.toBoolean().not()) }
        }
    }

    /**
     * A label takes priority over a counter, and with neither, the right slot is set to None.
     */
    private fun updateRightItem(v: CellViewV2, element: SwitcherFilterElement) {
        val label = element.label
        val counter = element.counter
        v.setItemRightFirst(
            when {
                label != null -> CellV2Item.Label(v.context.getText(label))
                counter != null -> CellV2Item.Counter(counter)
                else -> CellV2Item.None
            }
        )
    }

    companion object {
        const val RIGHT_ITEM_PAYLOAD = "RIGHT_ITEM_PAYLOAD"
        const val SWITCHER_PAYLOAD = "SWITCHER_PAYLOAD"
    }
}
