/*
 * Adapter delegate for the single trailing row of a flats list. The group fragment appends Item
 * after the first flats; this delegate claims that item and forwards a tap to its listener.
 */
package com.veltario.objectsui.groupflat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.objectsui.R
import com.veltario.uikit.cell.CellViewV2

/**
 * The "show all flats" row below a group's first flats; a tap opens the full list.
 */
class AllFlatDelegate(private val listener: Listener) :
    EasyDelegate<Any, AllFlatDelegate.Item, AllFlatDelegate.ViewHolder>() {

    interface Listener {
        fun onShowAllClick()
    }

    /**
     * A single shared marker with no data; BaseGroupDetailedFlatFragment appends it to the
     * adapter's list.
     */
    object Item

    class ViewHolder(val cell: CellViewV2) : RecyclerView.ViewHolder(cell)

    override fun isForViewType(item: Any): Boolean = item is Item

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(CellViewV2(parent.context))

    override fun onBindViewHolder(item: Item, holder: ViewHolder, payloads: List<Any>) = with(holder.cell) {
        setTextFirstEnabled(true) { setText(context.getString(R.string.flat_show_all_flats)) }
        setOnClickListener { listener.onShowAllClick() }
    }
}
