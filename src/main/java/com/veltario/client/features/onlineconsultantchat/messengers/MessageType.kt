/*
 * Maps each chat message kind to its string tag, held in type.
 */
package com.veltario.client.features.onlineconsultantchat.messengers

enum class MessageType(val type: String) {
    TEXT("text"),
    KEYBOARD("keyboard"),
    RATE_OPERATOR("rateOperator")
}
