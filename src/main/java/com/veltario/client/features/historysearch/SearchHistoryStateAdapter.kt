/*
 * Supplies pages for a ViewPager2, each page being a SearchHistoryListFragment. The count stays 0,
 * so no pages show, until setItemsCount is called.
 */
package com.veltario.client.features.historysearch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltario.client.features.historysearch.list.SearchHistoryListFragment

class SearchHistoryStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var count = 0

    fun setItemsCount(size: Int) {
        count = size
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 passes false and every later position passes true; for example, position 2
        // gets true.
        return SearchHistoryListFragment.newInstance(position != 0)
    }
}
