/*
 * Shows TwoLineCellElement rows as CellViewV2 cells with the title over the subtitle, and forwards
 * clicks on clickable elements to an optional listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineCellElement
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.toSubheadTiny

/**
 * A cell of a title over a subtitle; clickable elements report clicks to the listener.
 */
class TwoLineCellDelegate(private val listener: Listener?) :
    EasyDelegate<Any, TwoLineCellElement, TwoLineCellDelegate.TwoLineCellHolder>() {

    override fun isForViewType(item: Any): Boolean = item is TwoLineCellElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        TwoLineCellHolder(CellViewV2.make(parent.context, R.style.CellV2Common))

    override fun onBindViewHolder(item: TwoLineCellElement, holder: TwoLineCellHolder, payloads: List<Any>) {
        with(holder.view) {
            // A null title shows as empty text.
            toSubheadTiny(item.title.orEmpty(), textSecond = item.subtitle)
            isClickable = item.isClickable
            // The click listener is reset on every bind so a recycled cell does not keep the
            // previous item's click; the lambda captures this item so the click reports it, and
            // with a null listener a click does nothing.
            if (item.isClickable) {
                setOnClickListener { listener?.onTwoLineCellClick(item) }
            } else {
                setOnClickListener(null)
            }
        }
    }

    class TwoLineCellHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    interface Listener {
        fun onTwoLineCellClick(item: TwoLineCellElement)
    }
}
