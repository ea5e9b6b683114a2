/*
 * The two states a message card can be in: active or deleted.
 */
package com.veltario.uikit.message.card

enum class MessageCardState {
    IS_ACTIVE,
    IS_DELETED
}
