/*
 * Renders a TintButtonCellElement as a one-line accent headline cell with a left icon, and reports
 * taps by element key. The cell view is built in code with a fixed style rather than inflated.
 * Each bind sets the text, icon and click handler anew.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.TintButtonCellElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2

class TintButtonCellDelegate(
    private val listener: Listener?,
) : EasyDelegate<Any, TintButtonCellElement, TintButtonCellDelegate.TintButtonCellHolder>() {

    override fun isForViewType(item: Any) = item is TintButtonCellElement

    override fun onCreateViewHolder(parent: ViewGroup) = TintButtonCellHolder(
        CellViewV2.make(
            parent.context,
            R.style.CellV2OneTextUnit_Headline_Accent,
        ) { },
    )

    override fun onBindViewHolder(
        item: TintButtonCellElement,
        holder: TintButtonCellHolder,
        payloads: List<Any>,
    ) = with(holder.view) {
        decorateTextFirst { setText(item.textRes) }
        setItemLeft(CellV2Item.IconRes(item.iconRes, ColorDesc.accentNormal))

        // With no listener the cell still takes clicks but reports nothing; otherwise only the
        // element's key is passed out.
        setOnClickListener { listener?.onTintButtonClick(item.key) }
    }

    class TintButtonCellHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    interface Listener {
        fun onTintButtonClick(key: ScreenElementKey)
    }
}
