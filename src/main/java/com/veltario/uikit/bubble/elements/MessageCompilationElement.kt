package com.veltario.uikit.bubble.elements

data class MessageCompilationElement(
    override val messageId: Long,
    val ids: List<Long>,
    val comment: String
) : FileElement {
    val objectIds: List<Long> get() = ids
}
