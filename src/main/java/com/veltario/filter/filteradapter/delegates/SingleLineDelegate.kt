/*
 * Binds single line elements into a cell made without icons, so every bind sets both icon slots
 * and the row click explicitly. The text comes from a resource when one is given, and from a plain
 * string otherwise. The optional trailing icon reports its own click, and the row itself reports a
 * click only when the element is clickable.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.SingleLineElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2

/** One line of text with optional icons; the icon after the text and the row report clicks. */
class SingleLineDelegate(
    private val listener: FilterFieldsListener
) : EasyDelegate<Any, SingleLineElement, CellHolder>() {

    override fun isForViewType(item: Any) = item is SingleLineElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        CellHolder(CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead))

    override fun onBindViewHolder(item: SingleLineElement, holder: CellHolder, payloads: List<Any>) {
        holder.view.run {
            decorateTextFirst {
                val res = item.textRes
                // A resource id wins; the plain text is used only when textRes is null.
                if (res != null) setText(res) else setText(item.text)
                setTextAppearance(item.textStyleRes)
            }
            // None is set instead of skipping the call, so a recycled cell drops the leading icon
            // of the item it showed before.
            setItemLeft(item.beforeTextDrawable?.let { CellV2Item.IconRes(it, item.beforeTextDrawableTint) } ?: CellV2Item.None)
            val after = item.afterTextDrawable
            if (after != null) {
                setItemRightFirst(CellV2Item.IconRes(after, item.afterTextDrawableTint))
                decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    setOnClickListener { listener.onAfterTextIconClick(item.key) }
                }
            } else {
                setItemRightFirst(CellV2Item.None)
            }
            // Passing null removes the previous bind's listener. Otherwise a non-clickable row
            // reused from a clickable one would still report clicks, with the old item's key.
            if (item.isClickable) setOnClickListener { listener.onSingleLineClick(item.key) } else setOnClickListener(null)
        }
    }
}
