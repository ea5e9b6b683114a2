/*
 * Shows a segmented room-count control for a rooms filter element. The segments that the element's
 * stored count and studio flag map to are preselected. A map of every segment to its selected flag
 * is built on each bind and captured by the click listener. Each click updates that map and
 * reports every selected segment, not only the one clicked.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.models.data.control.RoomsCountSegments
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.contorls.SegmentItem
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.RoomsFilterElement

class RoomsFilterFieldDelegate(
    val listener: FilterFieldsListener
) : EasyDelegate<Any, RoomsFilterElement, RoomsFilterFieldHolder>() {

    override fun isForViewType(item: Any) = item is RoomsFilterElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        RoomsFilterFieldHolder(
            parent.inflate(R.layout.view_rooms_count)
        )

    override fun onBindViewHolder(
        item: RoomsFilterElement,
        holder: RoomsFilterFieldHolder,
        payloads: List<Any>
    ) {
        holder.roomsView.run {
            // All segment values are set on every bind. Each starts unselected in the map, and
            // only the element's segments are then marked.
            val items = RoomsCountSegments.values().toList()
            setItems(items)
            val selections = items.associateWith<SegmentItem, Boolean> { false }.toMutableMap()
            item.roomsCount.toSegmentItems(item.isStudio).forEach {
                setSelect(it, true)
                selections[it] = true
            }
            setOnSegmentClickListener { clicked, isSelect ->
                selections[clicked] = isSelect
                listener.onRoomsChanged(
                    item.key,
                    ArrayList(selections.filterValues { it }.keys)
                )
            }
        }
    }
}
