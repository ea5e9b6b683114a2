/*
 * Selection modes identified by an integer id; unknown ids default to SWITCHER.
 */
package com.veltario.uikit.controls.segmented

enum class SegmentsMode(val id: Int) {
    SWITCHER(0),
    SELECTOR(1);

    companion object {
        fun getById(id: Int) = values().firstOrNull { it.id == id } ?: SWITCHER
    }
}
