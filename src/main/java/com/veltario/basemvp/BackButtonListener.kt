package com.veltario.basemvp

/**
 * A screen that handles the back press itself; true means the press was consumed.
 */
interface BackButtonListener {
    fun onBackPressed(): Boolean
}
