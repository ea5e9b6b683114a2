/*
 * Pagination adapter that uses only the ticket preview delegate, with a diff callback that matches
 * rows by ticket id and redraws when any field differs.
 */
package com.veltario.client.features.tickets.list

import androidx.recyclerview.widget.DiffUtil

import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

class TicketsListAdapter(previewListener: TicketPreviewDelegate.Listener) :
    PaginationAdapter(TicketPreviewDelegate(previewListener)) {

    private val diffItemCallback = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(old: Any, new: Any): Boolean {
            // Any pair that is not two ticket previews is never the same item, so such rows are
            // replaced rather than matched.
            return if (old is TicketPreviewUi && new is TicketPreviewUi) old.id == new.id else false
        }

        override fun areContentsTheSame(old: Any, new: Any): Boolean {
            // This is data-class equality, so a change in any constructor field, private ones
            // included, marks the row as changed.
            return old == new
        }
    }

    override val innerDiffItemCallback: DiffUtil.ItemCallback<Any>
        get() = diffItemCallback

}
