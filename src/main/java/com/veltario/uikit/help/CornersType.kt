/*
 * Corner rounding modes keyed by an integer id; getById returns NONE for any unknown id.
 */
package com.veltario.uikit.help

enum class CornersType(
        val id: Int,
) {
    NONE(0),
    TOP(1),
    BOTTOM(2),
    ALL(3);

    companion object {
        fun getById(id: Int): CornersType {
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
