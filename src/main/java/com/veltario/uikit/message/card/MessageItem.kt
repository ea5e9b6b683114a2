package com.veltario.uikit.message.card

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R

/**
 * What the chat card's last message holds besides text: a place or a compilation of objects get an
 * icon before the text.
 */
sealed class MessageItem(val drawable: DrawableDesc?, val tintDesc: ColorDesc) {
    object Geo : MessageItem(DrawableDesc.Resource(R.drawable.ic_place), ColorDesc.iconNormal)
    object Compilation : MessageItem(DrawableDesc.Resource(R.drawable.ic_view_list), ColorDesc.iconNormal)
    object None : MessageItem(null, ColorDesc.iconNormal)
}
