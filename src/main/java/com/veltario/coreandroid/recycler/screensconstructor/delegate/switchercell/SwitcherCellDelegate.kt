/*
 * Shared binding for rows with a switch. Subclasses supply type matching, view creation and text
 * layout through setTexts. Each bind resolves the texts unless the payload is "SWITCHER_PAYLOAD".
 * It then applies the checked state and installs a listener that reports user toggles, together
 * with the element's key, to the Listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell

import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setSwitcherChecked
import com.veltario.uikit.cell.setSwitcherCheckedListener

abstract class SwitcherCellDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, SwitcherCellElement, SwitcherCellDelegate.SwitcherDelegateHolder>() {

    override fun onBindViewHolder(
        item: SwitcherCellElement,
        holder: SwitcherDelegateHolder,
        payloads: List<Any>
    ) {
        val view: CellViewV2 = holder.view

        // A switcher-only payload skips text resolution, but the checked state below is still
        // applied.
        if (!payloads.contains("SWITCHER_PAYLOAD")) {
            // titleText takes precedence over the title string resource; when both are null, null
            // is passed to setTexts.
            val title = item.titleText ?: item.title?.let { view.context.getString(it) }
            val subtitle = item.subtitle?.let { view.context.getString(it) }
            setTexts(view, title, subtitle)
        }

        view.setSwitcherChecked(item.isChecked)
        view.setSwitcherCheckedListener { isChecked, isSwitchedFromUser ->
            if (isSwitchedFromUser) {
                // An element without a key ignores the toggle: no callback is made and the state
                // is not set again.
                val key = item.key ?: return@setSwitcherCheckedListener
                listener?.onSwitcherCheckedChanged(key, isChecked)
                view.setSwitcherChecked(isChecked)
            }
        }
    }

    /**
     * Receives already-resolved strings, either of which may be null.
     */
    abstract fun setTexts(view: CellViewV2, title: String?, subtitle: String?)

    interface Listener {
        fun onSwitcherCheckedChanged(key: ScreenElementKey, isChecked: Boolean)
    }

    class SwitcherDelegateHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    companion object
}
