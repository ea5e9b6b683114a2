/*
 * Holds an ordered, mutable list of element keys and builds screen elements from it through a
 * factory the subclass supplies, so removing keys changes what later create calls return.
 */
package com.veltario.client.features.advert.base.adapter

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

abstract class AdvertFactory {
    abstract val advertElements: MutableList<ScreenElementKey>

    abstract val factory: AdvertElementFactory

    fun create(): List<ScreenElement> = advertElements.map {
        factory.createFromKey(it)
    }

    fun contains(key: ScreenElementKey) = advertElements.contains(key)

    /**
     * Returns the key's position in the list, or -1 when it is absent.
     */
    fun getByKey(key: ScreenElementKey) = advertElements.indexOf(key)

    fun removeByIndex(position: Int) = advertElements.removeAt(position)

    fun removeByKey(key: ScreenElementKey) = advertElements.remove(key)
}
