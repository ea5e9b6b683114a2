/*
 * Binds TableTextItemElement items into a TableTextItemView that shows a first and a second text.
 * Both text appearances and the second text's gravity are reapplied on every bind. The second text
 * color only changes when the element sets one, so a null color keeps whatever the view already
 * has.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.TableTextItemElement
import com.veltario.uikit.table.text.TableTextItemView

/**
 * One line text item
 */
class TableTextItemDelegate() : EasyDelegate<Any, TableTextItemElement, TableTextItemDelegate.TableTextItemHolder>() {

    override fun isForViewType(item: Any): Boolean = item is TableTextItemElement

    override fun onCreateViewHolder(parent: ViewGroup): TableTextItemHolder {
        val view = TableTextItemView.make(parent.context, R.style.TableTextItem)
        return TableTextItemHolder(view)
    }

    override fun onBindViewHolder(item: TableTextItemElement, holder: TableTextItemHolder, payloads: List<Any>) {
        val view = holder.view

        // Both texts are set in one call before any styling is applied.
        view.setText(item.firstText, item.secondText)

        item.secondTextColor?.let { view.setSecondTextColor(it) }
        view.applyFirstTextAppearance(item.firstTextStyleRes)
        view.applySecondTextAppearance(item.secondTextStyleRes)
        view.applySecondTextGravity(item.secondTextGravity)
    }

    class TableTextItemHolder(val view: TableTextItemView) : RecyclerView.ViewHolder(view)
}
