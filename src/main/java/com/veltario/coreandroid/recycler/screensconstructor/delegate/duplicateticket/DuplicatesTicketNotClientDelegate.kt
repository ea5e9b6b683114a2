/*
 * Binds duplicate rows that have no client. A full bind shows the client-not-found state and the
 * selection, while a "SELECTED_PAYLOAD" bind refreshes only the selection.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.duplicateticket

import com.veltario.coreandroid.recycler.screensconstructor.element.DuplicateElement
import com.veltario.uikit.catalogV2.CatalogV2View

/**
 * for tickets with missing clients
 */
class DuplicatesTicketNotClientDelegate(
    listener: Listener?
) : BaseDuplicatesDelegate() {

    override fun isForViewType(item: Any) = false

    override fun onBindViewHolder(
        item: DuplicateElement,
        holder: DuplicatesViewHolder,
        payloads: List<Any>
    ) {
        val view: CatalogV2View = holder.view

        when {
            // There is no expand branch here, so any other payload, including "EXPAND_PAYLOAD",
            // falls through to the full bind.
            payloads.contains("SELECTED_PAYLOAD") -> {
                view.setSelected(item.isSelected)
            }
            else -> {
                view.setClientNotFound()
                view.setOnDuplicateClickListener {  }
                view.setSelected(item.isSelected)
            }
        }
    }
}
