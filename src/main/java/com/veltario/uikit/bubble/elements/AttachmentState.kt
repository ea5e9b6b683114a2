package com.veltario.uikit.bubble.elements

sealed class AttachmentState {
    object Usual : AttachmentState()
    object Loading : AttachmentState()
    object Error : AttachmentState()
}
