/*
 * Feeds the documents pager one UsefulDocumentsPageFragment per position. The page count is set
 * from outside rather than taken from data.
 */
package com.veltario.client.features.usefuldocuments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.veltario.client.features.usefuldocuments.page.UsefulDocumentsPageFragment

class UsefulDocumentsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private var count: Int = 0

    fun setItemsCount(count: Int) {
        this.count = count
        // Makes ViewPager2 query getItemCount again after the count changes.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment =
        UsefulDocumentsPageFragment.newInstance(position)
}
