/*
 * Handshake stages of ESocket, in the order a session passes through them.
 */
package com.veltario.esocket

enum class EStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    REGISTERED,
}
