/*
 * Renders CheckableGroupElement items as CellViewV2 cells and passes checked changes, together
 * with the whole element, to an optional listener. Header elements are told apart from the others
 * through the decorator's flag. Each bind applies the element's state to the cell's control before
 * attaching the checked listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckableGroupElement
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.cell.setControlState

class CheckableGroupDelegate(private val listener: Listener?) :
    EasyDelegate<Any, CheckableGroupElement, CheckableGroupDelegate.CheckableGroupHolder>() {
    interface Listener {
        fun onCheckedGroupListener(element: CheckableGroupElement, isChecked: Boolean)
    }

    override fun isForViewType(item: Any): Boolean {
        return item is CheckableGroupElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): CheckableGroupHolder {
        return CheckableGroupHolder(
            CellViewV2.make(
                parent.context,
                R.style.CellV2OneTextUnit_Subhead,
                CheckableGroupInit
            )
        )
    }

    override fun onBindViewHolder(
        item: CheckableGroupElement,
        holder: CheckableGroupHolder,
        payloads: List<Any>
    ) {
        holder.view.run {
            // The first argument tells the decorator whether this element is the Header variant.
            decorateTextFirst(
                CheckableGroupDecorator(
                    item is CheckableGroupElement.Header,
                    item
                )
            )
            setControlState(controlState = item.state)
            // Only changes the cell reports as coming from the user reach the listener; all others
            // are dropped here.
            setControlCheckedListener { checked, fromUser ->
                if (fromUser) {
                    listener?.onCheckedGroupListener(item, checked)
                }
            }
        }
    }

    /**
     * Exposes the cell with its concrete type so binding can call the CellViewV2 methods directly.
     */
    class CheckableGroupHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)
}
