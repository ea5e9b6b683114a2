/*
 * Binds a date range element to a reusable cell. The calendar icon on the left is set once, when
 * the holder is created. Each bind fills in the title, formats the set bounds into the second line
 * and wires two clicks to the listener. A tap on the row opens the range with the element's key
 * and current range. The clear icon on the right is there only while some bound is set, and
 * tapping it clears the range.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.DateRangeFilterElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import java.text.SimpleDateFormat
import java.util.Locale

/** A date range row: the title, the chosen dates below it and a clear icon once a date is set. */
class DateRangeFilterFieldDelegate(
    private val listener: FilterFieldsListener
) : EasyDelegate<Any, DateRangeFilterElement, CellHolder>() {

    /**
     * Created once per delegate and reused on every bind. The default locale is read only at that
     * moment, so a later locale change does not reach this formatter.
     */
    private val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun isForViewType(item: Any) = item is DateRangeFilterElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        CellHolder(CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead).apply {
            setItemLeft(CellV2Item.IconRes(R.drawable.ic_calendar_today, ColorDesc.iconNormal))
        })

    override fun onBindViewHolder(item: DateRangeFilterElement, holder: CellHolder, payloads: List<Any>) {
        holder.view.run {
            val context = context
            // Only set bounds add a part: a start alone gives one part, both give the "from" part
            // then the "to" part joined by a space, and neither gives an empty string.
            val dates = listOfNotNull(
                item.range.from?.let { context.getString(R.string.filter_from_date_value, format.format(it)) },
                item.range.to?.let { context.getString(R.string.filter_to_date_value, format.format(it)) }
            ).joinToString(" ")
            decorateTextFirst { setText(item.title) }
            // The second line shows only when some bound is set, so an empty range leaves a
            // single-line cell.
            setTextSecondEnabled(dates.isNotEmpty()) { setText(dates) }
            if (dates.isNotEmpty()) {
                setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_round_close, ColorDesc.iconNormal))
                decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    setOnClickListener { listener.onDateRangeClearClick(item.key) }
                }
            } else {
                // Set to None explicitly because cells are recycled; without it a row with no
                // dates could keep the clear icon of the item it showed before.
                setItemRightFirst(CellV2Item.None)
            }
            // Set again on every bind so the reused cell reports the key and range of the item it
            // now shows, not those of an earlier one.
            setOnClickListener { listener.onDateRangeClick(item.key, item.range, false) }
        }
    }
}
