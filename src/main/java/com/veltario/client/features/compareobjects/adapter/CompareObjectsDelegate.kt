/*
 * Draws one ObjectCompareItem as a list row. The delegate claims only ObjectCompareItem items,
 * inflates item_compare_object, and writes the item's name into the title and its two compared
 * values into the table view.
 */
package com.veltario.client.features.compareobjects.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.client.buisness.objectcompare.ObjectCompareItem
import com.veltario.uikit.table.text.TableTextItemView
import com.veltario.uikit.text.ProximaTextView

class CompareObjectsDelegate : EasyDelegate<Any, ObjectCompareItem, CompareObjectsDelegate.ViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is ObjectCompareItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_compare_object))
    }

    /**
     * Payloads are ignored, so every bind, partial or not, rewrites both the title and the table.
     */
    override fun onBindViewHolder(item: ObjectCompareItem, holder: ViewHolder, payloads: List<Any>) {
        holder.title.setText(item.name)
        holder.table.setText(item.firstObject, item.secondObject)
    }

    /**
     * Views are looked up once per holder, so binding does not search the view tree on each
     * scroll.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: ProximaTextView = view.findViewById(R.id.title)
        val table: TableTextItemView = view.findViewById(R.id.table)
    }

}
