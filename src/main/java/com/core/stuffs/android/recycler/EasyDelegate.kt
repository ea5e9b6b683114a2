package com.core.stuffs.android.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An AdapterDelegate for one item type Item of a list of Base, with its own holder type.
 */
abstract class EasyDelegate<Base, Item, VH : RecyclerView.ViewHolder> : AdapterDelegate<List<Base>>() {

    abstract fun isForViewType(item: Base): Boolean

    abstract override fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(item: Item, holder: VH, payloads: List<Any>)

    final override fun isForViewType(items: List<Base>, position: Int): Boolean = isForViewType(items[position])

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(items: List<Base>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) =
        onBindViewHolder(items[position] as Item, holder as VH, payloads)
}
