package com.quararo.chat

/**
 * State of the consultant chat's socket connection.
 */
enum class ConnectionStatus {
    NONE,
    OPENED,
    CLOSED,
    FAILED;

    val isOpen: Boolean get() = this == OPENED
}
