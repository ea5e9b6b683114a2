/*
 * Gives a message's direction by numeric id; getById maps any unknown id to RECEIVED.
 */
package com.veltario.uikit.bubble

enum class MessageBubbleType(val id: Int) {

    SENT(0),
    RECEIVED(1);

    companion object {
        fun getById(id: Int) = MessageBubbleType.values().firstOrNull { it.id == id } ?: RECEIVED
    }
}
