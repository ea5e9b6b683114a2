package com.veltario.uikit.bubble.elements

/**
 * An attachment of a chat message, shown by MessageAdapter.
 */
interface FileElement {
    val messageId: Long
}
