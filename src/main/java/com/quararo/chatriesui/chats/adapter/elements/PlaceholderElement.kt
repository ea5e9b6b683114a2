/*
 * Wraps one PlaceholderUi so it can appear as an element value.
 */
package com.quararo.chatriesui.chats.adapter.elements

import com.veltario.uikit.placeholder.PlaceholderUi

data class PlaceholderElement(
    val ui: PlaceholderUi
)
