/*
 * Supplies the two pages of the ticket detail pager: the first is a deal page chosen from whether
 * the ticket is closed and which type id it has, and the second is its documents page.
 */
package com.veltario.client.features.tickets.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.core.models.mnemonics.ticket.TicketName
import com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketFragment
import com.veltario.client.features.tickets.detail.deal.lease.LeaseDealFragment
import com.veltario.client.features.tickets.detail.deal.sales.BuyDealFragment
import com.veltario.client.features.tickets.detail.deal.sales.SellDealFragment
import com.veltario.client.features.tickets.detail.documents.TicketDocumentsFragment

class TicketPagerAdapter(
    private val isClosed: Boolean,
    private val typeId: Long,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // A closed ticket takes precedence over any type match; otherwise typeId is checked
            // against the buy, sell, then lease and rent id lists, and the first match wins. A
            // type id in none of them gets a plain empty Fragment.
            0 -> when {
                isClosed -> ClosedTicketFragment.newInstance()
                TicketName.getBuyTicketTypeIds().contains(typeId) -> BuyDealFragment.newInstance()
                TicketName.getSellTicketTypeIds().contains(typeId) -> SellDealFragment.newInstance()
                TicketName.getLeaseTicketTypeIds().contains(typeId) || TicketName.getRentTicketTypeIds().contains(typeId) ->
                    LeaseDealFragment.newInstance()
                else -> Fragment()
            }
            // The documents page is built from a default-constructed Arguments, not from isClosed
            // or typeId.
            1 -> TicketDocumentsFragment.newInstance(
                TicketDocumentsFragment.Arguments()
            )
            else -> throw IllegalStateException()
        }
    }

    /**
     * Must match the positions createFragment handles; any position other than 0 or 1 there throws
     * IllegalStateException.
     */
    override fun getItemCount() = 2
}
