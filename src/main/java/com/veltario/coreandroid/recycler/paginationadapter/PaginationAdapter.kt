package com.veltario.coreandroid.recycler.paginationadapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.recycler.StubFashionDelegate
import com.veltario.coreandroid.recycler.StubFashionItem
import com.veltario.uikit.placeholder.PlaceholderUi
import kotlin.reflect.KClass

/**
 * A list adapter for paged data: the page items, then a page loader or a page error; or, instead
 * of the items, one full-size loader, stub, fashion stub or placeholder. The rows are drawn by an
 * inner EasyAdapter over combineItems(), with the initial delegates asked before the given ones.
 */
open class PaginationAdapter(vararg delegates: AdapterDelegate<List<Any>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val allDelegates: List<AdapterDelegate<List<Any>>> = getInitialDelegates() + delegates

    /**
     * View types of the delegates given to the constructor: the rows of the page items, without the
     * loader, stub and placeholder rows.
     */
    val derivedViewTypes: IntArray = IntArray(delegates.size) { allDelegates.size - delegates.size + it }

    /**
     * Compares old and new rows; null compares them by equals.
     */
    protected open val innerDiffItemCallback: DiffUtil.ItemCallback<Any>? = null

    protected val adapter: EasyAdapter<Any> = object : EasyAdapter<Any>(*allDelegates.toTypedArray()) {
        override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> =
            innerDiffItemCallback ?: super.getDiffItemCallback()
    }

    /**
     * The rows shown now.
     */
    val items: List<Any> get() = adapter.items

    private var pageItems: List<Any> = emptyList()
    private var fullSizeItem: Any? = null
    private var pageLoading = false
    private var pageLoadingError: PageLoadingErrorItem? = null
    private var inListBanner: OtherView? = null

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyItemMoved(fromPosition, toPosition)
        })
    }

    protected open fun getInitialDelegates(): List<EasyDelegate<Any, out Any, out RecyclerView.ViewHolder>> =
        listOf(
            StubDelegate(),
            StubFashionDelegate(),
            PlaceholderDelegate(),
            LoaderDelegate(),
            PageLoadingDelegate(),
            PageLoadingErrorDelegate(),
            OtherViewDelegate(),
        )

    /**
     * View types (delegate positions) of the delegates of the given classes.
     */
    fun getViewTypesByDelegateClass(vararg classes: KClass<*>): IntArray =
        adapter.getViewTypesByDelegateClass(*classes)

    fun replaceItems(
        items: List<Any>,
        withDiff: Boolean = true,
        async: Boolean = false,
        detectMoves: Boolean = true
    ) {
        pageItems = items.toList()
        fullSizeItem = null
        updateItems(withDiff, async, detectMoves)
    }

    fun showLoader() = showFullSize(LoaderItem)

    fun hideLoader() {
        if (fullSizeItem === LoaderItem) showFullSize(null)
    }

    fun showStub(item: StubItem) = showFullSize(item)

    fun showFashionStub(item: StubFashionItem) = showFullSize(item)

    fun showPlaceholder(ui: PlaceholderUi?) = showFullSize(PlaceholderItem(ui))

    fun showPageLoader() {
        pageLoading = true
        pageLoadingError = null
        updateItems(true, false, false)
    }

    fun hidePageLoader() {
        pageLoading = false
        updateItems(true, false, false)
    }

    fun showPageLoadingError(item: PageLoadingErrorItem) {
        pageLoading = false
        pageLoadingError = item
        updateItems(true, false, false)
    }

    fun hidePageLoadingError() {
        pageLoadingError = null
        updateItems(true, false, false)
    }

    /**
     * Shows view as the first row, above the page items (not over a full-size item).
     */
    fun setInListBanner(view: View) {
        inListBanner = OtherView(view)
        updateItems(true, false, false)
    }

    fun removeBanner() {
        inListBanner = null
        updateItems(true, false, false)
    }

    private fun showFullSize(item: Any?) {
        fullSizeItem = item
        updateItems(false, false, false)
    }

    /**
     * The full-size item alone when one is set; otherwise the in-list banner, the page items and the page
     * loader or the page error.
     */
    protected open fun combineItems(): List<Any> = fullSizeItem?.let { listOf(it) }
        ?: (listOfNotNull(inListBanner) + pageItems + listOfNotNull(PageLoadingItem.takeIf { pageLoading }, pageLoadingError))

    protected open fun updateItems(withDiff: Boolean, async: Boolean, detectMoves: Boolean) {
        adapter.replaceItems(combineItems(), withDiff, async, detectMoves)
    }

    override fun getItemCount() = adapter.itemCount

    override fun getItemViewType(position: Int) = adapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapter.onBindViewHolder(holder, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        adapter.onBindViewHolder(holder, position, payloads)
}
