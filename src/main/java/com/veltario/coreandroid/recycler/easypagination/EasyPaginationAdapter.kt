/*
 * Extends the pagination adapter with an optional application banner at the top of the list, and
 * with a diff callback through which subclasses define item identity. updateItems builds the list
 * from combineItems and prepends the banner unless the first item already in items is a stub,
 * loader or stub-fashion item. It then passes the list to replaceItems. setApplicationBanner
 * stores the banner and runs that rebuild with diffing.
 */
package com.veltario.coreandroid.recycler.easypagination

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.recycler.StubFashionDelegate
import com.veltario.coreandroid.recycler.StubFashionItem
import com.veltario.coreandroid.recycler.paginationadapter.FooterDelegate
import com.veltario.coreandroid.recycler.paginationadapter.HeaderDelegate
import com.veltario.coreandroid.recycler.paginationadapter.LoaderDelegate
import com.veltario.coreandroid.recycler.paginationadapter.LoaderItem
import com.veltario.coreandroid.recycler.paginationadapter.OtherViewDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter
import com.veltario.coreandroid.recycler.paginationadapter.PlaceholderDelegate
import com.veltario.coreandroid.recycler.paginationadapter.StubDelegate
import com.veltario.coreandroid.recycler.paginationadapter.StubItem
import com.veltario.uikit.banner.ApplicationBannerItemData

open class EasyPaginationAdapter(vararg delegates: AdapterDelegate<List<Any>>) :
    PaginationAdapter(*delegates) {

    /**
     * Two banner items are compared only by their banner value, so equal values make them the
     * same, unchanged item. Any other pair goes to diffItemCallback.
     */
    override val innerDiffItemCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ApplicationBannerItemData && newItem is ApplicationBannerItemData) {
                oldItem.banner == newItem.banner
            } else {
                diffItemCallback?.areItemsTheSame(oldItem, newItem) == true
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ApplicationBannerItemData && newItem is ApplicationBannerItemData) {
                oldItem.banner == newItem.banner
            } else {
                diffItemCallback?.areContentsTheSame(oldItem, newItem) == true
            }
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // When the subclass callback is missing or returns null, the base ItemCallback default
            // payload is used.
            return diffItemCallback?.getChangePayload(oldItem, newItem) ?: super.getChangePayload(
                oldItem,
                newItem
            )
        }
    }

    /**
     * Banner to show at the top; while it is null, updateItems adds nothing.
     */
    private var banner: ApplicationBannerItemData? = null

    /**
     * Subclasses give their items' identity here; without one (the adapter used as it is, as the
     * bonus companies list does) every non-banner pair counts as a different item.
     */
    protected open val diffItemCallback: DiffUtil.ItemCallback<Any>? get() = null

    override fun getInitialDelegates(): List<EasyDelegate<Any, out Any, out RecyclerView.ViewHolder>> =
        mutableListOf<EasyDelegate<Any, out Any, out RecyclerView.ViewHolder>>(
            HeaderDelegate(),
            FooterDelegate(),
            StubDelegate(),
            StubFashionDelegate(),
            PlaceholderDelegate(),
            LoaderDelegate(),
            PageLoadingDelegate(),
            PageLoadingErrorDelegate(),
            OtherViewDelegate(),
            ApplicationBannerDelegate(),
        )

    fun setApplicationBanner(banner: ApplicationBannerItemData?) {
        this.banner = banner
        // Rebuilds at once with diffing, and with async and move detection off, so the banner
        // change shows up in the list.
        updateItems(true, false, false)
    }

    override fun updateItems(withDiff: Boolean, async: Boolean, detectMoves: Boolean) {
        val newItems = combineItems().toMutableList()
        // Reads the existing items, not newItems, so the previous state decides: if a LoaderItem
        // was first, this rebuild adds no banner even when newItems starts with content.
        val firstItem = items.firstOrNull()
        if (firstItem !is StubItem && firstItem !is LoaderItem && firstItem !is StubFashionItem
        ) {
            // Index 0 puts the banner ahead of every combined item.
            banner?.let { newItems.add(0, it) }
        }
        adapter.replaceItems(newItems, withDiff, async, detectMoves)
    }
}
