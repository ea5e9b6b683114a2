/*
 * On each scroll event, reports the id of the message at the top of a RecyclerView whose adapter
 * is ChatAdapterV2, so the caller can load more. The callback fires on every scroll where the top
 * row is a message. The same id can therefore be reported many times.
 */
package com.quararo.chatriesui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import kotlin.collections.minOrNull

class ChatPagingListener(
    private val onLastPageReached: (Long) -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any other adapter gives a null id, so no callback fires.
        val adapter = recyclerView.adapter as? ChatAdapterV2

        // An empty list gives -1, which getOrNull turns into null, so nothing is reported.
        val firstVisibleItem = getFirstVisibleItemPosition(recyclerView)
        val itemMessageId = adapter?.getMessageIdByPosition(firstVisibleItem)

        if (itemMessageId != null) {
            onLastPageReached(itemMessageId)
        }
    }

    private fun getFirstVisibleItemPosition(view: RecyclerView): Int {
        return when (val layoutManager = view.layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: 0
            else -> error("Implement findLastVisibleItemPosition for $layoutManager")
        }
    }
}
