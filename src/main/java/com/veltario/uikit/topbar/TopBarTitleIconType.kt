/*
 * Resolves integer ids to title icon kinds, and any unknown id gives NONE.
 */
package com.veltario.uikit.topbar

enum class TopBarTitleIconType(val id: Int) {
    NONE(0),
    ICON(1),
    LOADER(2);

    companion object {
        fun getById(id: Int) = values().find { it.id == id } ?: NONE
    }
}
