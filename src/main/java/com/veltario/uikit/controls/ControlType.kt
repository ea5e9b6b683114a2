/*
 * Chooses which icon set a control shows. An id that matches no entry falls back to RADIO_BUTTON.
 */
package com.veltario.uikit.controls

enum class ControlType(val id: Int) {
    RADIO_BUTTON(0),
    CHECK_BOX(1),
    CHECK_BOX_CIRCLE(2);

    companion object {
        fun getById(id: Int): ControlType {
            return values().firstOrNull { it.id == id } ?: RADIO_BUTTON
        }
    }
}
