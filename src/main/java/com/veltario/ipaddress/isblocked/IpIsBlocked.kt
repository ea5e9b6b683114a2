package com.veltario.ipaddress.isblocked

/**
 * Содержит пару адрес-блокировка
 */
data class IpIsBlocked(
    val ip: String,
    val isBlocked: Boolean
)
