/*
 * Adapts a list of T to a RecyclerView by handing view types, holder creation and binding to a
 * delegates manager, which always gets the whole current list and a position. The list is replaced
 * as a whole, never changed in place: replaceItems either swaps it and redraws everything, or
 * computes a DiffUtil diff on the caller's thread or on a shared background thread. A generation
 * counter, bumped by every replacement and single edit, lets a late async diff see that a newer
 * change happened and drop itself. All changes and notifications are expected on the main thread.
 */
package com.core.stuffs.android.recycler

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import kotlin.reflect.KClass

/**
 * A list adapter made of delegates: each position goes to the first delegate that claims it
 * (see AdapterDelegatesManager).
 */
open class EasyAdapter<T>(
    protected val delegatesManager: AdapterDelegatesManager<List<T>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds a new manager and adds the delegates to it in argument order.
     */
    constructor(vararg delegates: AdapterDelegate<out List<T>>) :
        this(AdapterDelegatesManager<List<T>>().apply { delegates.forEach { addDelegate(it) } })

    /**
     * Each change assigns a new list, so a list handed out earlier never changes under its holder.
     */
    var items: List<T> = emptyList()
        private set

    /**
     * Counts replacements and edits, so that an async diff finished after a newer change is dropped.
     */
    private var generation = 0

    /**
     * The JVM name keeps this getter from clashing with getViewTypes() below, which Java callers
     * use.
     */
    @get:JvmName("viewTypesArray")
    val viewTypes: IntArray
        get() = delegatesManager.delegateViewsTypes()

    fun getViewTypes(): IntArray = viewTypes

    fun getViewTypesByDelegateClass(vararg delegateClass: KClass<*>): IntArray =
        delegatesManager.getViewTypesByDelegateClass(*delegateClass)

    fun getDelegateForViewType(viewType: Int): AdapterDelegate<List<T>>? =
        delegatesManager.getDelegateForViewType(viewType)

    /**
     * Compares old and new items when replaceItems diffs them; by default both tests are equals.
     */
    open fun getDiffItemCallback(): DiffUtil.ItemCallback<T> = EqualsItemCallback()

    /**
     * Without compareContent the whole list is redrawn; with it only the difference is applied,
     * computed off the main thread when async.
     */
    fun replaceItems(
        items: List<T>,
        compareContent: Boolean = false,
        async: Boolean = false,
        detectMoves: Boolean = true
    ) {
        if (async) {
            // The list shown now is the old side of the diff.
            replaceItemsAsync(this.items, items, compareContent, getDiffItemCallback(), detectMoves)
        } else {
            replaceItemsSync(this.items, items, compareContent, getDiffItemCallback(), detectMoves)
        }
    }

    protected fun replaceItemsSync(
        oldItems: List<T>,
        newItems: List<T>,
        animate: Boolean,
        callback: DiffUtil.ItemCallback<T>,
        detectMoves: Boolean = true
    ) {
        // Bumping first makes any async diff still running stale, even when no diff is needed
        // here.
        generation++
        val newList = newItems.toList()
        if (!animate) {
            items = newList
            notifyDataSetChanged()
            return
        }
        // Items are assigned after the diff but before dispatch, because dispatched notifications
        // make RecyclerView bind from items, which must already hold the new list.
        val diff = DiffUtil.calculateDiff(DiffCallback(oldItems, newList, callback), detectMoves)
        items = newList
        diff.dispatchUpdatesTo(this)
    }

    protected fun replaceItemsAsync(
        oldItems: List<T>,
        newItems: List<T>,
        animate: Boolean,
        callback: DiffUtil.ItemCallback<T>,
        detectMoves: Boolean = true
    ) {
        if (!animate) {
            // No diff means detectMoves does not matter, so the default is left.
            replaceItemsSync(oldItems, newItems, false, callback)
            return
        }
        // Example: the async replace sets generation to 5, an updateItem makes it 6 before the
        // diff ends, the posted block sees 5 != 6 and drops the result.
        val started = ++generation
        val newList = newItems.toList()
        // One executor is shared by every adapter, so diffs run one at a time in submission order.
        diffExecutor.execute {
            val diff = DiffUtil.calculateDiff(DiffCallback(oldItems, newList, callback), detectMoves)
            // Items and notifications are changed on the main looper, where the generation check
            // is also made.
            mainHandler.post {
                if (started == generation) {
                    items = newList
                    diff.dispatchUpdatesTo(this)
                }
            }
        }
    }

    /**
     * The index must be in 0 until items.size, or set throws; the payload reaches the payloads
     * overload of onBindViewHolder.
     */
    fun updateItem(index: Int, item: T, payload: Any? = null) {
        generation++
        items = items.toMutableList().apply { set(index, item) }
        notifyItemChanged(index, payload)
    }

    /**
     * The index may equal items.size to append at the end.
     */
    fun addTo(index: Int, item: T) {
        generation++
        items = items.toMutableList().apply { add(index, item) }
        notifyItemInserted(index)
    }

    fun removeItemByIndex(index: Int) {
        generation++
        items = items.toMutableList().apply { removeAt(index) }
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    private class EqualsItemCallback<T> : DiffUtil.ItemCallback<T>() {
        /**
         * Using equals for identity makes an edited item count as removed and inserted, not
         * changed.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }

    /**
     * Turns DiffUtil's position-based questions into item comparisons; the !! casts mean a null
     * item throws instead of reaching the callback.
     */
    private class DiffCallback<T>(
        private val oldItems: List<T>,
        private val newItems: List<T>,
        private val callback: DiffUtil.ItemCallback<T>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
            callback.areItemsTheSame(oldItems[oldPosition]!!, newItems[newPosition]!!)
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
            callback.areContentsTheSame(oldItems[oldPosition]!!, newItems[newPosition]!!)
        override fun getChangePayload(oldPosition: Int, newPosition: Int) =
            callback.getChangePayload(oldItems[oldPosition]!!, newItems[newPosition]!!)
    }

    private companion object {
        /**
         * Created on first use, so adapters that never diff asynchronously start no thread.
         */
        val diffExecutor by lazy { Executors.newSingleThreadExecutor() }
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
