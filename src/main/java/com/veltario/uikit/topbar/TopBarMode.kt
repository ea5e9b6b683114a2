/*
 * Resolves integer ids to top bar modes, and any unknown id gives CASUAL.
 */
package com.veltario.uikit.topbar

enum class TopBarMode(val id: Int) {
    CASUAL(0),
    SEARCH(1);

    companion object {
        fun getById(id: Int) = values().find { it.id == id } ?: CASUAL
    }
}
