/*
 * Binds SingleLineCellElement items into a one-text CellViewV2 row for a delegate-based
 * RecyclerView adapter. onCreateViewHolder builds the cell once per holder. onBindViewHolder then
 * sets or resets the background, text, left icon, right meta text and both click listeners on
 * every bind, so a reused row keeps nothing from its previous item. Clicks and long presses go to
 * the optional Listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.toResourceDrawableDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineCellElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setBackgroundColor

class SingleLineCellDelegate(private val listener: Listener?) :
    EasyDelegate<Any, SingleLineCellElement, SingleLineCellDelegate.SingleLineCellHolder>() {

    override fun isForViewType(item: Any): Boolean = item is SingleLineCellElement

    override fun onCreateViewHolder(parent: ViewGroup): SingleLineCellHolder {
        return SingleLineCellHolder(CellViewV2.make(parent.context, R.style.CellV2OneTextUnit))
    }

    override fun onBindViewHolder(item: SingleLineCellElement, holder: SingleLineCellHolder, payloads: List<Any>) {
        val view = holder.view

        // Background
        if (item.isClickable) {
            // Clickable rows get a selectable background drawable for pressed feedback. Other rows
            // get the plain container color, so a reused row never carries that feedback onto a
            // non-clickable item.
            view.background = AppCompatResources.getDrawable(view.context, R.drawable.selectable_row_background)
        } else {
            view.setBackgroundColor(ColorDesc.bgContainer)
        }

        // Main text
        val text = item.textRes?.let { view.resources.getString(it) ?: item.text } ?: item.text
        // textColor and textStyle are only applied when set; otherwise the values already on the
        // view stay.
        view.decorateTextFirst {
            setText(text)
            item.textColor?.let(::setTextColor)
            item.textStyle?.let(::setTextAppearance)
        }

        // Vertical spacing
        view.setTextsVerticalMargin(R.dimen.spacing_xm)

        // Icon on the left side
        item.beforeTextDrawable?.let {
            view.setItemLeft(
                item = CellV2Item.Icon(it.toResourceDrawableDesc(), item.iconTintRes)
            )
        } ?: view.setItemLeft(item = CellV2Item.None)

        // Click listener
        view.setOnClickListener {
            // The click is dropped when the element has no id; otherwise the id is widened to Long
            // for the listener.
            listener?.onSingleLineCellClick(item.id?.toLong() ?: return@setOnClickListener)
        }

        // Long click listener
        view.setOnLongClickListener {
            if (item.isCopied) {
                listener?.onLongClickToCopy((item.text ?: return@setOnLongClickListener true).toString())
            }
            true
        }

        // Meta on the right side
        item.metaTextRes?.let {
            view.setItemRightSecond(CellV2Item.MetaRes(textRes = it))
        } ?: kotlin.run {
            view.setItemRightSecond(CellV2Item.None)
        }
    }

    class SingleLineCellHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    /**
     * Row clicks are reported by element id, and long presses that ask for a copy pass the row
     * text.
     */
    interface Listener {
        fun onSingleLineCellClick(id: Long)
        fun onLongClickToCopy(text: String)
    }
}
