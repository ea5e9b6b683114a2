/*
 * Declares the contract that turns one screen element key into the screen element built for it.
 */
package com.veltario.client.features.advert.base.adapter

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

interface AdvertElementFactory {
    fun createFromKey(key: ScreenElementKey): ScreenElement
}
