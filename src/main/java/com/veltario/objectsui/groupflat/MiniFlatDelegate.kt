/*
 * Adapter delegate that claims FlatMiniPreviewUI items from a list of Any and draws each as a
 * three-line cell, reporting taps with the flat's id.
 */
package com.veltario.objectsui.groupflat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.flat.FlatMiniPreviewUI
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.objectsui.R
import com.veltario.uikit.cell.CellViewV2

/**
 * One flat of a group as a cell: rooms and square, price, floor and entrance. A tap opens the flat.
 */
class MiniFlatDelegate(private val listener: Listener) :
    EasyDelegate<Any, FlatMiniPreviewUI, MiniFlatDelegate.ViewHolder>() {

    interface Listener {
        fun onFlatClick(flatId: Long)
    }

    class ViewHolder(val cell: CellViewV2) : RecyclerView.ViewHolder(cell)

    /**
     * Other item types, such as AllFlatDelegate.Item, are left to other delegates in the same
     * adapter.
     */
    override fun isForViewType(item: Any): Boolean = item is FlatMiniPreviewUI

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(CellViewV2(parent.context))

    override fun onBindViewHolder(item: FlatMiniPreviewUI, holder: ViewHolder, payloads: List<Any>) = with(holder.cell) {
        val rooms = context.getString(R.string.flat_count_rooms, item.rooms)
        setTextFirstEnabled(true) { setText("$rooms, ${item.square}") }
        setTextSecondEnabled(true) { setText(item.price) }
        // Floor and floor count are joined first, so floor 4 of 12 becomes 4/12, which is then
        // passed with the entrance to the format string.
        setTextThirdEnabled(true) { setText(context.getString(R.string.flat_floor_entrance, "${item.floor}/${item.floors}", item.entrance)) }
        setOnClickListener { listener.onFlatClick(item.id) }
    }
}
