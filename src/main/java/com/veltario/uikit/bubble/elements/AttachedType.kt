package com.veltario.uikit.bubble.elements

sealed class AttachedType {
    object Photo : AttachedType()
    object Gif : AttachedType()
}
