package com.veltario.uikit.bubble.elements

data class MessageGeoElement(
    override val messageId: Long,
    val isSending: Boolean,
    val geoUrl: String
) : FileElement {
    val addressName: String get() = geoUrl
}
