package com.core.stuffs.android.recycler

/**
 * Collects the delegates of an adapter in the order they are added; EasyAdapter asks them in this
 * order which one takes an item.
 */
open class AdapterDelegatesManager<T> {

    val delegates: MutableList<AdapterDelegate<T>> = mutableListOf()

    fun addDelegate(delegate: AdapterDelegate<T>): AdapterDelegatesManager<T> {
        delegates.add(delegate)
        return this
    }
}
