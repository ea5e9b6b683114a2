/*
 * Binds a DuplicateElement to a catalog row, choosing a partial or a full update from the
 * payloads. "SELECTED_PAYLOAD" refreshes only the selection, and "EXPAND_PAYLOAD" refreshes only
 * the expansion. Any other bind, including one with an empty payload list, sets the headline and
 * both states.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.duplicateticket

import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.numbers.orZero
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.DuplicateElement
import com.veltario.uikit.catalogV2.CatalogV2View

class DuplicatesTicketDelegate(listener: Listener?) : BaseDuplicatesDelegate() {

    override fun isForViewType(item: Any) = false

    override fun onBindViewHolder(
        item: DuplicateElement,
        holder: DuplicatesViewHolder,
        payloads: List<Any>
    ) {
        val view: CatalogV2View = holder.view
        when {
            // Selection is checked first, so when both payloads are present only the selection
            // branch runs.
            payloads.contains("SELECTED_PAYLOAD") -> {
                view.setSelected(item.isSelected)
                view.setOnDuplicateClickListener { item.duplicates }
            }
            payloads.contains("EXPAND_PAYLOAD") -> {
                view.setExpanded(item.isExpanded)
                view.setOnExpandClickListener { item.duplicates }
            }
            else -> {
                // ticketsCount is null when duplicates is null, and isNullOrZero sends both null
                // and 0 to shared_no_tickets; for example, 3 duplicates pick the plural form for 3
                // and pass 3 as its format argument.
                val ticketsCount = item.duplicates?.size
                val ticketsText =
                    if (ticketsCount.isNullOrZero().not()) view.resources.getQuantityString(
                        R.plurals.plural_x_tickets, ticketsCount.orZero(), ticketsCount
                    ) else view.resources.getString(R.string.shared_no_tickets)
                // A null or empty duplicates list gives a null name, which becomes an empty title
                // below.
                val clientName = item.duplicates?.firstOrNull()?.title

                view.setHeadlineBodyTitle(
                    title = clientName ?: "",
                    body = ticketsText
                )
                item.duplicates

                // A full bind sets both states so that a reused view does not show the previous
                // row's selection or expansion.
                view.setSelected(item.isSelected)
                view.setOnDuplicateClickListener { item.duplicates }

                view.setExpanded(item.isExpanded)
                view.setOnExpandClickListener { item.duplicates }
            }
        }
    }
}
