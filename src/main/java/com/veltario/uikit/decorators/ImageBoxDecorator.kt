package com.veltario.uikit.decorators

import com.veltario.uikit.help.AvatarParams

/**
 * Image decorator that can also load an avatar from AvatarParams.
 */
interface ImageBoxDecorator : ImageDecorator {

    fun loadAvatar(params: AvatarParams)

}
