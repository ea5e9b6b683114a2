package com.veltario.client.features.tickets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.core.models.data.ticket.Status
import com.veltario.client.data.tickets.TicketsFilter
import com.veltario.client.features.tickets.list.TicketsListFragment

/**
 * One list of tickets per page: all, the open ones and the closed ones. Pages are told apart by
 * their ids, so a replaced page list keeps the pages it shares with the old one.
 */
class TicketsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var items: List<TicketsPageItem> = emptyList()

    fun setItems(items: List<TicketsPageItem>) {
        this.items = items
    }

    fun replaceItems(items: List<TicketsPageItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getPageItemByPosition(position: Int): TicketsPageItem = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    override fun containsItem(itemId: Long): Boolean = items.any { it.id == itemId }

    override fun createFragment(position: Int): Fragment = TicketsListFragment.newInstance(
        when (items[position]) {
            TicketsPageItem.All -> TicketsFilter()
            TicketsPageItem.Opened -> TicketsFilter(Status.clientOpen)
            TicketsPageItem.Closed -> TicketsFilter(Status.clientClosed)
        }
    )
}
