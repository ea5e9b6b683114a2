/*
 * Binds SingleLineElement items into a one-text CellViewV2 row with up to three icons: one before
 * the text and two on the right. Each bind sets or clears every icon slot and sets or removes both
 * click handlers, because holders are reused across elements. Clicks are wired only when the
 * element asks for them and a Listener was given. The Listener receives the whole element.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setBackgroundColor

/**
 * One line text item
 */
class SingleLineDelegate(private val listener: Listener?) :
    EasyDelegate<Any, SingleLineElement, SingleLineDelegate.SingleLineHolder>() {

    override fun isForViewType(item: Any): Boolean = item is SingleLineElement

    override fun onCreateViewHolder(parent: ViewGroup): SingleLineHolder {
        return SingleLineHolder(CellViewV2.make(parent.context, R.style.CellV2OneTextUnit))
    }

    override fun onBindViewHolder(item: SingleLineElement, holder: SingleLineHolder, payloads: List<Any>) {
        val view = holder.view

        // Text
        val text = item.textRes?.let { view.resources.getString(it) ?: item.text } ?: item.text
        view.decorateTextFirst {
            setText(text)
            item.textStyle?.let(::setTextAppearance)
        }

        // Icon left
        item.beforeTextDrawable?.let {
            // Each icon slot takes a drawable resource plus a tint. A null drawable sets
            // CellV2Item.None, so a reused row drops its old icon.
            view.setItemLeft(
                item = CellV2Item.IconRes(it, item.beforeTextDrawableTint)
            )
        } ?: view.setItemLeft(CellV2Item.None)

        // Icon right second
        item.rightSecondDrawable?.let {
            view.setItemRightSecond(
                item = CellV2Item.IconRes(it, item.rightSecondDrawableTint)
            )
        } ?: view.setItemRightSecond(CellV2Item.None)

        // Icon right first
        item.rightFirstDrawable?.let {
            view.setItemRightFirst(
                item = CellV2Item.IconRes(it, item.rightFirstDrawableDesc)
            )
        } ?: view.setItemRightFirst(CellV2Item.None)

        // Click listener
        if (item.isClickable && listener != null) {
            // The selectable background is applied only here. If no listener was given, the row is
            // handled as non-clickable even when isClickable is true.
            view.background = AppCompatResources.getDrawable(view.context, R.drawable.selectable_row_background)
            view.setOnClickListener {
                listener.onSingleLineClick(item)
            }
        } else {
            // View.setOnClickListener marks the view clickable even when passed null, so
            // isClickable is reset to false afterwards. Swapping these two lines would leave the
            // row clickable.
            view.setOnClickListener(null)
            view.isClickable = false
            // The background color only changes when the element sets backgroundColor.
            item.backgroundColor?.let { view.setBackgroundColor(it) }
        }

        // Long click listener
        if (item.isLongClickable && listener != null) {
            // Returning true consumes the long press, so releasing the finger does not also fire a
            // normal click.
            view.setOnLongClickListener {
                listener.onSingleLineLongClick(item)
                true
            }
        } else {
            // The same ordering applies as for clicks: setOnLongClickListener makes the view
            // long-clickable, so the flag is cleared after it.
            view.setOnLongClickListener(null)
            view.isLongClickable = false
        }
    }

    class SingleLineHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    /**
     * Both callbacks receive the bound element itself rather than an id.
     */
    interface Listener {
        fun onSingleLineClick(element: SingleLineElement)
        fun onSingleLineLongClick(element: SingleLineElement)
    }
}
