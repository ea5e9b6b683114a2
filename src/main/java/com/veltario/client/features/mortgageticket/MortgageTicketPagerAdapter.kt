/*
 * Supplies the ViewPager2 pages for a mortgage ticket screen. The page count follows the segment
 * list passed to setItems, but each page is chosen by its position alone: position 0 is the bank
 * fragment for ticketId and position 1 is the documents fragment.
 */
package com.veltario.client.features.mortgageticket

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.core.stuffs.contorls.SegmentItem
import com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankFragment
import com.veltario.client.features.tickets.detail.documents.TicketDocumentsFragment

class MortgageTicketPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val ticketId: Long
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items: ArrayList<SegmentItem> = arrayListOf()

    fun setItems(items: List<SegmentItem>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Segment contents are not read here, and any position past 1 throws, so at most two segments
     * can be shown.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MortgageTicketBankFragment.newInstance(ticketId)
            1 -> TicketDocumentsFragment.newInstance(TicketDocumentsFragment.Arguments())
            else -> throw IllegalStateException()
        }
    }
}
