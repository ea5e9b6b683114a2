/*
 * Lists the item kinds a cell can hold, each with a numeric id.
 */
package com.veltario.uikit.cell

enum class CellV2ItemType(val id: Int) {
    NONE(0),
    ICON(1),
    IMAGE_BOX(2),
    COUNTER(3),
    META(4),
    LABEL(5),
    BUTTON(6),
    CONTROL(7),
    SWITCHER(8),
    LOADER(9);

    companion object {
        // Unknown ids fall back to NONE
        fun getById(id: Int) : CellV2ItemType {
            // Scans values() in a linear search, so getById(4) returns META.
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
