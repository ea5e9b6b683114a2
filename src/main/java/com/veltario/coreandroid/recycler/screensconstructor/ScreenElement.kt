package com.veltario.coreandroid.recycler.screensconstructor

/**
 * An item of a screen built by the screens constructor; adapters match old and new items by key.
 */
interface ScreenElement {
    val key: ScreenElementKey?
}
