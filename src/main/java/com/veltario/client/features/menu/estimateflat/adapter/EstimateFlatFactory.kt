package com.veltario.client.features.menu.estimateflat.adapter

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

abstract class EstimateFlatFactory {
    abstract fun getCreateAdvertElements(): MutableList<ScreenElementKey>;

    abstract fun getFactory(): EstimateFlatElementFactory;

    /**
     * Removal lasts only if getCreateAdvertElements returns the same list instance on every call.
     */
    fun removeByKey(key: ScreenElementKey) = getCreateAdvertElements().remove(key);

    fun contains(key: ScreenElementKey) = getCreateAdvertElements().contains(key);

    /**
     * Elements come out in the order of the key list.
     */
    fun create() = getCreateAdvertElements().map { getFactory().createFromKey(it) }
}
