package com.core.stuffs.android.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * Holds the delegates of an adapter. A delegate's view type is its index in the order of
 * addDelegate; an item goes to the first delegate that claims it.
 */
open class AdapterDelegatesManager<T> {

    private val delegates = mutableListOf<AdapterDelegate<T>>()

    @Suppress("UNCHECKED_CAST")
    fun addDelegate(delegate: AdapterDelegate<out T>): AdapterDelegatesManager<T> {
        delegates.add(delegate as AdapterDelegate<T>)
        return this
    }

    fun getItemViewType(items: T, position: Int): Int {
        val viewType = delegates.indexOfFirst { it.isForViewType(items, position) }
        check(viewType >= 0) { "No delegate for position $position" }
        return viewType
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    open fun onBindViewHolder(
        items: T,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payload: List<Any> = emptyList()
    ) {
        delegates[viewHolder.itemViewType].onBindViewHolder(items, position, viewHolder, payload)
    }

    fun delegateViewsTypes(): IntArray = delegates.indices.toList().toIntArray()

    fun getDelegateForViewType(viewType: Int): AdapterDelegate<T>? = delegates.getOrNull(viewType)

    /**
     * View types of the delegates that are instances of any of the given classes.
     */
    fun getViewTypesByDelegateClass(vararg delegateClasses: KClass<*>): IntArray =
        delegates.indices.filter { index -> delegateClasses.any { it.isInstance(delegates[index]) } }.toIntArray()
}
