/*
 * Three-valued check state with stable integer ids. Unknown ids fall back to UNCHECKED, and only
 * CHECKED converts to true.
 */
package com.veltario.uikit.controls

enum class ControlState(val id: Int) {
    UNCHECKED(0),
    PARTIALLY_CHECKED(1),
    CHECKED(2);

    fun toBoolean(): Boolean = this == CHECKED

    companion object {
        fun getById(id: Int): ControlState {
            return values().firstOrNull { it.id == id } ?: UNCHECKED
        }

        fun toControlState(state: Boolean): ControlState {
            return if (state) CHECKED else UNCHECKED
        }
    }
}
