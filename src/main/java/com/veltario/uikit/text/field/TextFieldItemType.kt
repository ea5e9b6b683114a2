/*
 * Resolves integer ids to field item kinds, and any unknown id gives NONE.
 */
package com.veltario.uikit.text.field

enum class TextFieldItemType(val id: Int) {
    NONE(0),
    ICON(1),
    META(2);

    companion object {
        fun getById(id: Int) = values().find { it.id == id } ?: NONE
    }
}
