package com.veltario.uikit.bubble

import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.help.PlaceholderOptions

enum class MessageBubbleStyle(@StyleRes val styleRes: Int) {
    Sent(R.style.MessageBubble_Sent),
    Received(R.style.MessageBubble_Received)
}

/**
 * Loads the sender's avatar: the picture at link, else the initials of title on color.
 */
internal fun avatarLoadAction(link: String?, title: String?, color: ColorDesc): (ImageBoxDecorator) -> Unit = {
    it.loadAvatar(AvatarParams.x32(url = link, fio = title, placeholderOptions = PlaceholderOptions.Main(color)))
}
