/*
 * Shows one list row per new complex of a builder, inside a recycler adapter. Each row is a cell
 * with the complex name and, on the right, a counter of its flats. isForViewType claims only
 * NewComplexesInBuilder items. onCreateViewHolder builds the cell, and onBindViewHolder fills it
 * and sets a click handler that ignores repeated taps.
 */
package com.veltario.objectsui.builderold

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.DrawableDesc
import com.veltario.objectsui.R
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.indicators.counter.CounterStyle

class BuilderInfoDelegate(val listener: Listener?) : EasyDelegate<Any, NewComplexesInBuilder, BuilderInfoDelegate.BuilderViewHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is NewComplexesInBuilder
    }

    override fun onBindViewHolder(item: NewComplexesInBuilder, holder: BuilderViewHolder, payloads: List<Any>) {
        holder.cellView.let { view ->
            val counts = listOf(
                    item.oneRoomFlatsCount,
                    item.twoRoomsFlatsCount,
                    item.threeRoomsFlatsCount,
                    item.fourRoomsFlatsCount
            )
            // Null room counts are skipped, so counts 3, null, 5 and 2 give a total of 10. Each
            // count goes through toInt before it is summed.
            val totalOffers = counts.filterNotNull().sumBy { it.toInt() }
            view.decorateTextFirst {
                setText(item.name)

                view.setItemRightFirst(CellV2Item.Counter(totalOffers, CounterStyle.Normal24NoBg))
            }

            // A new listener is made on every bind, so the last-click time starts over each time
            // the row is rebound.
            view.setOnClickListener(object : View.OnClickListener {
                internal val delay: Long = 2000 // ms

                internal var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    // A tap within 2000 ms of the last accepted tap is ignored. If a tap is
                    // accepted at 10000 ms elapsed, one at 11500 is dropped and one at 12100
                    // passes. Only accepted taps move lastClickTime.
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < delay) return
                    lastClickTime = SystemClock.elapsedRealtime()

                    listener?.onNewcomplexClick(item.id)

                }
            })

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BuilderViewHolder {
        return BuilderViewHolder(
                CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead_RightChevron) {
                    // Each cell gets the selectable row background, created from the resource with
                    // the cell's own context.
                    DrawableDesc.Resource(R.drawable.selectable_row_background).create(context).let {
                        background = it
                    }
                }
        )
    }

    class BuilderViewHolder(val cellView: CellViewV2) : RecyclerView.ViewHolder(cellView)

    /**
     * Gets the id of the tapped complex. The delegate's listener may be null, and then taps do
     * nothing.
     */
    interface Listener {
        fun onNewcomplexClick(id: Long)
    }

}
