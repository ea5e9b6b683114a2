package com.veltario.filter.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list of filter rows that also lays out the trailing spacing row ahead of time, so the
 * end of the list does not jump when it scrolls into view above the search button.
 */
class FilterLayoutManager(
    recycler: RecyclerView,
    private val measureFilterElementHelper: MeasureFilterElementHelper
) : LinearLayoutManager(recycler.context) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        extraLayoutSpace[1] = maxOf(extraLayoutSpace[1], measureFilterElementHelper.lastElementsHeight(1))
    }
}
