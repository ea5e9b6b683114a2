/*
 * Lists bubble display states keyed by a numeric id; getById maps any unknown id to SIMPLE.
 */
package com.veltario.uikit.bubble

enum class MessageBubbleState(val id: Int) {

    SIMPLE(0),
    SIMPLE_WITH_TITLE(1),
    LAST(2),
    LAST_WITH_TITLE(3),
    LOADING(4),
    ERROR(5);

    companion object {
        fun getById(id: Int) = MessageBubbleState.values().firstOrNull { it.id == id } ?: SIMPLE
    }
}
