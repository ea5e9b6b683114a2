package com.veltario.uikit.bubble.elements

import android.net.Uri

data class MessageFileElement(
    override val messageId: Long,
    val uri: Uri?,
    val state: AttachmentState,
    val isUploadedToTicket: Boolean,
    val name: String,
    val extension: String,
    val size: Long,
    val isSending: Boolean
) : FileElement {
    val fileUri: Uri? get() = uri
    val fileName: String get() = name
    val fileExtension: String get() = extension
    val fileSize: Long get() = size
}
