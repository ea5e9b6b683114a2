package com.veltario.uikit.decorators

import com.veltario.uikit.help.AvatarParams

/**
 * Image decorator that can also load an avatar from AvatarParams.
 */
interface ImageBoxDecorator : ImageDecorator {

    fun loadAvatar(params: AvatarParams)

    fun setAvatar(params: AvatarParams) = loadAvatar(params)

    /**
     * The picture at url, else the initials of fio, at the 40dp size.
     */
    fun setAvatar(url: String?, fio: String?) = loadAvatar(AvatarParams.x40(url = url, fio = fio))

}
