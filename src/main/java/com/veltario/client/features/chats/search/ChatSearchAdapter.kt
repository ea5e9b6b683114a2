/*
 * Supplies the search pager's pages: the item count is set from outside, and each page is a list
 * fragment told only whether it sits at position 0.
 */
package com.veltario.client.features.chats.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltario.client.features.chats.search.list.ChatSearchListFragment

internal class ChatSearchAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var count = 0
    override fun getItemCount(): Int = count

    /**
     * No change notification is sent here, so the count has to be set before the adapter is
     * attached to the pager.
     */
    fun setItemsCount(count: Int) {
        this.count = count
    }

    override fun createFragment(position: Int): Fragment =
        ChatSearchListFragment.newInstance(position == 0)
}
