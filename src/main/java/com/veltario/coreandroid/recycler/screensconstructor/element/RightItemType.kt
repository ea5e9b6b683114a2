/*
 * Enumerates the right-side item kinds, with NONE for no item.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

enum class RightItemType {
    RADIO_BUTTON,
    CHEVRON,
    DELETE,
    NONE,
    CHAT
}
