package com.veltario.client.features.menu.estimateflat.adapter

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

abstract class EstimateFlatFactory {
    abstract val createAdvertElements: MutableList<ScreenElementKey>

    abstract val factory: EstimateFlatElementFactory

    /**
     * Removal lasts only if createAdvertElements returns the same list instance on every read.
     */
    fun removeByKey(key: ScreenElementKey) = createAdvertElements.remove(key);

    fun contains(key: ScreenElementKey) = createAdvertElements.contains(key);

    /**
     * Elements come out in the order of the key list.
     */
    fun create() = createAdvertElements.map { factory.createFromKey(it) }
}
