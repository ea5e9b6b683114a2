/*
 * Connection options for the chat page; port defaults to 443 with useSafeProtocol on.
 */
package com.veltario.client.features.echatwebview

data class Settings(
    val isChromeInspectAllowed: Boolean = false,
    val useSafeProtocol: Boolean = true,
    val host: String,
    val scriptHost: String,
    val port: String = "443"
)
