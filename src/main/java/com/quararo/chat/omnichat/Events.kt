package com.quararo.chat.omnichat

/**
 * Names of the events the client emits to the consultant chat server.
 */
object Events {
    const val AUTH = "auth"
    const val SEND = "message"
}
