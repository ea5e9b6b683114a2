package com.core.stuffs.android.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter made of delegates: each position goes to the first delegate that claims it.
 */
open class EasyAdapter<T>(vararg delegates: AdapterDelegate<List<T>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegates = delegates.toList()

    constructor(manager: AdapterDelegatesManager<List<T>>) : this(*manager.delegates.toTypedArray())

    var items: List<T> = emptyList()
        private set

    /**
     * Compares old and new items in replaceItems; null compares them by equals.
     */
    open val diffItemCallback: DiffUtil.ItemCallback<T>? = null

    /**
     * With compareContent the rows are updated by the difference of old and new items, otherwise
     * the whole list is redrawn.
     */
    fun replaceItems(items: List<T>, compareContent: Boolean = false, detectMoves: Boolean = true) {
        val old = this.items
        this.items = items.toList()
        if (!compareContent) {
            notifyDataSetChanged()
            return
        }
        val callback = diffItemCallback
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = this@EasyAdapter.items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val a = old[oldPosition]
                val b = this@EasyAdapter.items[newPosition]
                return if (callback != null && a != null && b != null) callback.areItemsTheSame(a, b) else a == b
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val a = old[oldPosition]
                val b = this@EasyAdapter.items[newPosition]
                return if (callback != null && a != null && b != null) callback.areContentsTheSame(a, b) else a == b
            }
            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
                val a = old[oldPosition]
                val b = this@EasyAdapter.items[newPosition]
                return if (callback != null && a != null && b != null) callback.getChangePayload(a, b) else null
            }
        }, detectMoves).dispatchUpdatesTo(this)
    }

    /**
     * The diff runs on the calling thread here too; async only names the caller's wish.
     */
    fun replaceItems(items: List<T>, compareContent: Boolean, async: Boolean, detectMoves: Boolean) =
        replaceItems(items, compareContent, detectMoves)

    /**
     * Puts newItems in place of oldItems, comparing them with callback (animate) or redrawing all.
     */
    protected fun replaceItemsSync(oldItems: List<T>, newItems: List<T>, animate: Boolean, callback: DiffUtil.ItemCallback<T>) {
        this.items = newItems.toList()
        if (!animate) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areItemsTheSame(oldItems[oldPosition]!!, newItems[newPosition]!!)
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areContentsTheSame(oldItems[oldPosition]!!, newItems[newPosition]!!)
            override fun getChangePayload(oldPosition: Int, newPosition: Int) =
                callback.getChangePayload(oldItems[oldPosition]!!, newItems[newPosition]!!)
        }).dispatchUpdatesTo(this)
    }

    protected fun replaceItemsAsync(oldItems: List<T>, newItems: List<T>, animate: Boolean, callback: DiffUtil.ItemCallback<T>) =
        replaceItemsSync(oldItems, newItems, animate, callback)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val index = delegates.indexOfFirst { it.isForViewType(items, position) }
        check(index >= 0) { "No delegate for the item at $position: ${items[position]}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, emptyList())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) =
        delegates[holder.itemViewType].onBindViewHolder(items, position, holder, payloads)
}
