package com.veltario.uikit.bubble.elements

import android.net.Uri

/**
 * An image or gif attachment; the subclass gives its cell size in the bubble's grid.
 */
sealed class MediaElement : FileElement {
    abstract val state: AttachmentState
    abstract val type: AttachedType
    abstract val fileUri: Uri?
}

data class MediaLargeElement(
    override val messageId: Long,
    override val state: AttachmentState,
    override val type: AttachedType,
    val url: Uri?
) : MediaElement() {
    override val fileUri: Uri? get() = url
}

data class MediaMediumElement(
    override val messageId: Long,
    override val state: AttachmentState,
    override val type: AttachedType,
    val url: Uri?
) : MediaElement() {
    override val fileUri: Uri? get() = url
}

data class MediaSmallElement(
    override val messageId: Long,
    override val state: AttachmentState,
    override val type: AttachedType,
    val url: Uri?
) : MediaElement() {
    override val fileUri: Uri? get() = url
}
