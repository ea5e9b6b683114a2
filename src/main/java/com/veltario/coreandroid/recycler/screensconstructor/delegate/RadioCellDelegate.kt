/*
 * Binds RadioCellElement items into a CellViewV2 row. Each row has a radio button in its second
 * right slot, the item text, and at most one extra: meta text, a counter or a left icon. A full
 * bind resets the row and attaches the listener. A bind whose payloads contain SELECTED_PAYLOAD
 * only updates the check state, so the selection can move between rows without rebinding them.
 * Checking a row reports its id to the Listener; unchecking reports nothing.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.numbers.isNullOrZero
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.cell.setControlChecked
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.indicators.counter.CounterStyle

class RadioCellDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, RadioCellElement, RadioCellDelegate.RadioCellHolder>() {

    class RadioCellHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    override fun isForViewType(item: Any) = item is RadioCellElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        RadioCellHolder(CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead) {
            cellConfig()
        })

    override fun onBindViewHolder(item: RadioCellElement, holder: RadioCellHolder, payloads: List<Any>) {
        // A selection payload only refreshes the check state
        if (payloads.contains(SELECTED_PAYLOAD)) {
            bindSelected(item, holder)
        } else {
            bindDefault(item, holder)
        }
    }

    private fun bindDefault(item: RadioCellElement, holder: RadioCellHolder) = holder.view.run {
        decorateTextFirst {
            setText(item.text)
        }
        setItemRightFirst(CellV2Item.None)
        setItemLeft(CellV2Item.None)
        // Example: empty metaText with a count of 3 shows a counter of 3 and leaves the left slot
        // empty.
        when {
            // Only the first matching branch runs, so meta text wins over the counter, and the
            // counter wins over the left icon. Both slots are cleared before the branch runs.
            !item.metaText.isNullOrEmpty() -> setItemRightFirst(CellV2Item.Meta(item.metaText))
            !item.count.isNullOrZero() -> setItemRightFirst(CellV2Item.Counter(item.count!!.toInt(), CounterStyle.Normal24NoBg))
            !item.iconRes.isNullOrZero() -> setItemLeft(CellV2Item.IconRes(item.iconRes!!, item.iconTintRes))
            else -> {
                setItemRightFirst(CellV2Item.None)
                setItemLeft(CellV2Item.None)
            }
        }
        // The no-op listener goes in before the checked state is restored, so the restore does not
        // report a click through the previous item's listener. The real listener is attached
        // afterwards.
        setControlCheckedListener { _, _ -> }
        // A disabled row is never shown checked: isChecked true with isDisabled true gives false.
        setControlChecked(item.isChecked && item.isDisabled.not())
        setControlCheckedListener { _, checked ->
            if (checked) listener?.onRadioClickListener(item.id)
        }
        isEnabled = item.isDisabled.not()
    }

    private fun bindSelected(item: RadioCellElement, holder: RadioCellHolder) = holder.view.run {
        // Only the check state changes here. Text, slots, enabled state and listener stay as the
        // last full bind left them.
        setControlChecked(item.isChecked)
    }

    /**
     * The radio button stands in the second right slot; the first right slot and the left one are
     * set per item.
     */
    private fun CellViewV2.cellConfig() = setItemRightSecond(CellV2Item.Control(ControlStyle.RadioButton))

    companion object {
        // Passed as a change payload to request the check-only bind in onBindViewHolder.
        const val SELECTED_PAYLOAD = "SELECTED_PAYLOAD"
    }

    interface Listener {
        fun onRadioClickListener(id: Long)
    }
}
