/*
 * Wraps another RecyclerView adapter so header views come before its items and footer views after
 * them, in one position space. Headers take positions 0 until headersCount, the inner items
 * follow, then the footers. Header and footer rows use the reserved view types Int.MAX_VALUE and
 * Int.MIN_VALUE and get an empty FrameLayout holder, and their View is moved into it on bind. An
 * observer registered at construction passes the inner adapter's changes on, shifted by
 * headersCount.
 */
package com.core.stuffs.recycler.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.NotImplementedError

/**
 * Adapter wraps items of RecyclerView with extra header and footer views.
 */
class WrapperAdapter<VH : RecyclerView.ViewHolder, T : RecyclerView.Adapter<VH>>(
    private val wrappedAdapter: T
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headers: MutableList<View> = mutableListOf()
    private val footers: MutableList<View> = mutableListOf()

    private val headersCount get() = headers.size
    private val footersCount get() = footers.size

    fun addFooter(footer: View) {
        footers.add(footer)
        // After the add, the last position is the new footer. For example, with 2 headers, 5 items
        // and a first footer added, itemCount is 8 and position 7 is notified.
        notifyItemInserted(itemCount - 1)
    }

    fun removeFooter(footer: View) {
        val position = footers.indexOf(footer)
        if (position != -1) {
            footers.removeAt(position)
            // Turns the footer index into an adapter position past the headers and items. With 2
            // headers and 5 items, footer index 1 is position 8.
            notifyItemRemoved(headersCount + wrappedAdapter.itemCount + position)
        }
    }

    fun hasFooter(footer: View): Boolean = footers.contains(footer)

    fun addUniqueFooter(footer: View) {
        if (!hasFooter(footer)) addFooter(footer)
    }

    fun addHeader(header: View) {
        headers.add(header)
        // Headers start at position 0, so the new last header sits at headersCount - 1.
        notifyItemInserted(headersCount - 1)
    }

    /**
     * Puts header at the given position among the headers, unless it is there already.
     */
    fun addHeaderAtIfNotContains(adapterPosition: Int, header: View) {
        if (hasHeader(header)) return
        // adapterPosition serves as both the list index and the adapter position. It must lie
        // within 0..headersCount, or the list add throws.
        headers.add(adapterPosition, header)
        notifyItemInserted(adapterPosition)
    }

    fun addUniqueHeader(header: View) {
        if (!hasHeader(header)) addHeader(header)
    }

    fun removeHeader(header: View) {
        val position = headers.indexOf(header)
        if (position != -1) {
            headers.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun hasHeader(header: View): Boolean = headers.contains(header)

    init {
        // Without this observer, changes in the inner adapter would never be announced to
        // RecyclerView through this adapter.
        wrappedAdapter.registerAdapterDataObserver(Observer(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both reserved types mark header or footer rows. An inner adapter returning either would
        // get a host FrameLayout instead of its own holder.
        return if (viewType == Int.MIN_VALUE || viewType == Int.MAX_VALUE) {
            val host = FrameLayout(parent.context)
            // parent is cast to RecyclerView, and any layout manager other than
            // LinearLayoutManager throws NotImplementedError.
            val layoutManager = (parent as RecyclerView).layoutManager
            val isVertical =
                (layoutManager as? LinearLayoutManager ?: throw NotImplementedError("Only LinearLayoutManager supported now."))
                    .orientation == LinearLayoutManager.VERTICAL
            // The host fills the cross axis and wraps along the scrolling axis, so a vertical list
            // gets MATCH_PARENT width and WRAP_CONTENT height.
            host.layoutParams = FrameLayout.LayoutParams(
                if (isVertical) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (isVertical) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            )
            WrapperViewHolder(host)
        } else {
            wrappedAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolderInternal(holder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolderInternal(holder, position, payloads)
    }

    /**
     * A null payloads picks the inner two-argument bind, so the plain and payload paths each reach
     * the matching inner overload.
     */
    private fun onBindViewHolderInternal(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>? = null
    ) {
        when {
            isHeader(position) -> bindWrappedViewHolder(headers[position], holder)
            isFooter(position) -> bindWrappedViewHolder(
                footers[position - wrappedAdapter.itemCount - headersCount],
                holder
            )
            else -> {
                // The cast holds because positions outside headers and footers report the inner
                // view type, so wrappedAdapter built their holders.
                @Suppress("UNCHECKED_CAST")
                if (payloads == null) {
                    wrappedAdapter.onBindViewHolder(holder as VH, position - headersCount)
                } else {
                    wrappedAdapter.onBindViewHolder(
                        holder as VH,
                        position - headersCount,
                        payloads
                    )
                }
            }
        }
    }

    /**
     * A View can have only one parent, so it is detached from any earlier host before it replaces
     * this host's content.
     */
    private fun bindWrappedViewHolder(view: View, holder: RecyclerView.ViewHolder) {
        (view.parent as? ViewGroup)?.removeView(view)
        (holder.itemView as ViewGroup).removeAllViews()
        (holder.itemView as ViewGroup).addView(view)
    }

    override fun getItemCount(): Int {
        return headersCount + wrappedAdapter.itemCount + footersCount
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isHeader(position) -> Int.MAX_VALUE
            isFooter(position) -> Int.MIN_VALUE
            else -> wrappedAdapter.getItemViewType(position - headersCount)
        }
    }

    private fun isHeader(position: Int): Boolean = position < headersCount

    /**
     * Footers follow the last inner item, so any position at or beyond headersCount plus the inner
     * count is a footer.
     */
    private fun isFooter(position: Int): Boolean =
        footersCount > 0 && position >= headersCount + wrappedAdapter.itemCount

    companion object

    private class WrapperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Passes the inner adapter's events on with positions shifted by the current headersCount;
     * item counts and payloads pass through unchanged.
     */
    @Suppress("NAME_SHADOWING")
    private class Observer(private val adapter: WrapperAdapter<*, *>) :
        RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeRemoved(offset(positionStart), itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            adapter.notifyItemMoved(offset(fromPosition), offset(toPosition))
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeInserted(offset(positionStart), itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeChanged(offset(positionStart), itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(offset(positionStart), itemCount, payload)
        }

        private fun offset(position: Int): Int = position + adapter.headersCount
    }
}
