/*
 * Maps an integer icon-position attribute value to its enum constant, falling back to NONE for
 * unknown ids.
 */
package com.veltario.uikit.buttons

internal enum class ButtonIconPosition(val id: Int) {
    NONE(0),
    LEFT(1),
    RIGHT(2);

    companion object {

        fun getById(id: Int): ButtonIconPosition {
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
