/*
 * Binds CheckCellElement items to CellViewV2 rows that hold a checkbox, with subclasses choosing
 * which items they match, creating the holder and laying out the text. A full bind sets up the
 * counter, the checkbox side, the checked state, the texts, the change listener and the enabled
 * flag. A bind whose payloads include "CHANGE_STATE" only refreshes the control state. Changes
 * made by the user go to the optional Listener, by id and, when the element has a key, by key as
 * well.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell

import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setControlChecked
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.cell.setControlState
import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.indicators.counter.CounterStyle

abstract class CheckCellDelegate(private val listener: Listener?) :
    EasyDelegate<Any, CheckCellElement, CheckCellDelegate.CheckCellHolder>() {

    override fun onBindViewHolder(item: CheckCellElement, holder: CheckCellHolder, payloads: List<Any>) {
        // Any other payload list, including an empty one, leads to a full rebind.
        if (payloads.contains("CHANGE_STATE")) holder.bindSelected(item)
        else holder.bindDefault(item)
    }

    private fun CheckCellHolder.bindDefault(element: CheckCellElement) {
        view.run {
            // A null count clears the right-first slot, and a count of 0 is tinted with the
            // disabled text color instead of the secondary one.
            element.count?.let { count ->
                setItemRightFirst(CellV2Item.Counter(count, CounterStyle.Normal24NoBg))
                decoratorItemCounter(CellV2ItemPlace.RIGHT_FIRST) {
                    setNumberColor(if (element.count == 0) ColorDesc.textDisable else ColorDesc.textSecondary)
                }
            } ?: setItemRightFirst(CellV2Item.None)

            val controlItem = CellV2Item.Control(ControlStyle.CheckBox)
            // The slot that doesn't get the checkbox is cleared, so a reused view never shows the
            // control in two places.
            if (element.isCheckboxRight) {
                setItemRightSecond(controlItem)
                setItemLeft(CellV2Item.None)
            } else {
                setItemLeft(controlItem)
                setItemRightSecond(CellV2Item.None)
            }

            // An explicit controlState wins; otherwise the box is checked only when the element is
            // checked and not disabled.
            element.controlState?.let { setControlState(it) }
                ?: run { setControlChecked(element.isChecked && !element.isDisabled) }

            // An empty second text is treated as missing, so the one-text layout is used.
            element.secondText?.ifEmpty { null }?.let { second -> setTwoTexts(this, element.firstText, second) }
                ?: setOneText(this, element.firstText)
            decorateTextFirst {
                setText(element.firstText)
            }

            // This is registered after the checked state is set, and only callbacks with
            // changedByUser true are forwarded.
            setControlCheckedListener(0L) { checked, changedByUser ->
                if (changedByUser) {
                    listener?.onCheckedListener(element.id, checked)
                    element.key?.let { listener?.onCheckedByKeyListener(it, checked) }
                }
            }

            isEnabled = !element.isDisabled
        }
    }

    abstract fun setOneText(v: CellViewV2, textFirst: CharSequence)

    abstract fun setTwoTexts(v: CellViewV2, textFirst: CharSequence, textSecond: CharSequence)

    /**
     * If controlState is null, this payload bind leaves the view unchanged.
     */
    private fun CheckCellHolder.bindSelected(element: CheckCellElement) =
        element.controlState?.let { view.setControlState(it) }

    class CheckCellHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    interface Listener {
        fun onCheckedListener(id: Long, checked: Boolean)

        /**
         * This has an empty default, so implementers only need the id callback.
         */
        fun onCheckedByKeyListener(key: ScreenElementKey, checked: Boolean) {}
    }

    companion object
}
