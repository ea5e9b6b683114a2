/*
 * Adapter delegate that renders SearchHistoryPreviewUi items as two-line chevron cells: the first
 * line is the formatted viewing date, with a saved label for saved entries, and the second is the
 * name. Taps are throttled per bound cell and reported to the Listener as the item's id.
 */
package com.veltario.client.features.subscription.list

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.date.convertBySDF
import com.veltario.client.R
import com.veltario.searchhistory.data.SearchHistoryPreviewUi
import com.veltario.uikit.cell.CellViewV2

class TwoLineCellDelegate(val listener: Listener) : EasyDelegate<Any, SearchHistoryPreviewUi, SavedHistoriesListViewHolder>() {
    override fun isForViewType(item: Any): Boolean {
        return item is SearchHistoryPreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): SavedHistoriesListViewHolder {
        val context = parent.context
        val cell: CellViewV2 = CellViewV2.make(
                context,
                R.style.CellV2TwoTextUnits_TinySubhead_RightChevron
        ) {
            decorateTextSecond {
                // The second line holds the name, so names wrap up to three lines.
                setMaxLines(3)
            }
        }
        return SavedHistoriesListViewHolder(cell)
    }

    override fun onBindViewHolder(item: SearchHistoryPreviewUi, holder: SavedHistoriesListViewHolder, payloads: List<Any>) {
        with(holder.view) {
            // First line: viewing date, with the saved mark for saved searches
            decorateTextFirst {
                if (item.isSaved) {
                    // The date text and the saved label go in as the two format arguments of
                    // shared_object_address.
                    setText(resources.getString(R.string.shared_object_address
                            , resources.getString(R.string.search_history_year, convertBySDF(item.viewedDate, "dd LLL yyyy"))
                            , resources.getString(R.string.search_history_is_saved)))
                } else {
                    setText(resources.getString(R.string.search_history_year,
                            convertBySDF(item.viewedDate, "dd LLL yyyy")))
                }
            }

            // Second line: search name
            decorateTextSecond {
                setText(item.name)
            }

            // A new listener is set on each bind, so the throttle resets when the cell is rebound
            // and the id comes from the current item.
            setOnClickListener(object : View.OnClickListener {
                private val delay = 2_000L
                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    // Taps within 2000 ms of the last accepted one are dropped: taps at 5000, 6500
                    // and 7100 ms elapsed send the id twice, skipping 6500.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    listener.onItemClick(item.id)
                }
            })
        }
    }

    interface Listener {
        fun onItemClick(id: Long)
    }
}
