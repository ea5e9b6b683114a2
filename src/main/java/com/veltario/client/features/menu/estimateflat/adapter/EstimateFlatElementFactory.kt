/*
 * Builds the ScreenElement a given key stands for, so screens can be assembled from key lists.
 */
package com.veltario.client.features.menu.estimateflat.adapter

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

interface EstimateFlatElementFactory {
    fun createFromKey(key: ScreenElementKey): ScreenElement
}
