/*
 * Renders IconTintButtonElement items in a RecyclerView as a SingleLineView row built in code.
 * isForViewType picks items by type, and onCreateViewHolder builds a full-width, wrap-height row
 * with a selectable background. onBindViewHolder copies the element's text style, text, drawables
 * on both sides of the text, optional tints and clickability onto the row.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.IconTintButtonElement
import com.veltario.uikit.SingleLineView

class IconTintButtonDelegate(
    listener: Listener?,
) : EasyDelegate<Any, IconTintButtonElement, IconTintButtonDelegate.IconTintButtonHolder>() {

    interface Listener

    override fun isForViewType(item: Any): Boolean = item is IconTintButtonElement

    override fun onCreateViewHolder(parent: ViewGroup): IconTintButtonHolder {
        val context = parent.context
        val view = SingleLineView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.selectable_row_background)
        }
        return IconTintButtonHolder(view)
    }

    override fun onBindViewHolder(
        item: IconTintButtonElement,
        holder: IconTintButtonHolder,
        payloads: List<Any>,
    ) {
        val view = holder.view
        // The text appearance is applied before the text. A text resource wins over the plain text
        // string whenever textRes is non-null.
        view.setTextAppearance(item.textStyleRes)
        when {
            item.textRes != null -> view.setText(item.textRes)
            else -> view.setText(item.text)
        }
        // A missing drawable clears its image; a tint is set only when the element supplies one.
        item.afterTextDrawable?.let { view.setAfterTextDrawable(it) } ?: view.setAfterTextDrawable(null)
        item.afterTextDrawableTint?.let { view.setAfterTextIconColorDesc(it) }
        item.beforeTextDrawable?.let { view.setBeforeTextDrawable(it) } ?: view.setBeforeTextDrawable(null)
        item.beforeTextDrawableTint?.let { view.setBeforeTextIconColorDesc(it) }
        view.setBeforeText(1)
        // Clickability is reset from the element on every bind, so a recycled row never keeps the
        // previous element's value.
        view.isClickable = item.isClickable
    }

    /**
     * The holder keeps the row typed as SingleLineView, so binding needs no cast.
     */
    class IconTintButtonHolder(val view: SingleLineView) : RecyclerView.ViewHolder(view)
}
