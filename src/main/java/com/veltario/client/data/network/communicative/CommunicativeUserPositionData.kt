package com.veltario.client.data.network.communicative

/** A user's position as the server sends it (written beside CommunicativeUserData, which holds it). */
class CommunicativeUserPositionData(
    val id: String?,
    val name: String?,
)
