/*
 * Declares an optional hook for recording a screen element's list position; by default it does
 * nothing.
 */
package com.veltario.coreandroid.recycler.screensconstructor

interface PositionAdapter {
    fun savePosition(key: ScreenElementKey, reciclerPosition: Int) {
    }
}
