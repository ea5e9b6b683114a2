package com.core.stuffs.android.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Asks for the next page on each scroll callback once the last visible row is within threshold rows
 * of the end of adapter (the list's own adapter when none is given). The ask is posted: a scroll callback may run
 * inside the list's layout, where a change of its adapter is left pending and the rows are not drawn again.
 */
open class PagingListener(
    private val threshold: Int,
    private val adapter: RecyclerView.Adapter<*>? = null,
    private val onPageNeedToLoad: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = (adapter ?: recyclerView.adapter)?.itemCount ?: return
        val lastVisible = when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
            else -> return
        }
        if (lastVisible >= itemCount - 1 - threshold) {
            recyclerView.post { onPageNeedToLoad() }
        }
    }
}
