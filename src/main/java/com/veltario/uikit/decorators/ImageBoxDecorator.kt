package com.veltario.uikit.decorators

import androidx.annotation.DrawableRes
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.image.circle.CircleBoxCorner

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

    /**
     * An icon in the given corner of the box, at the box's default corner-icon size.
     */
    fun setIcon(corner: CircleBoxCorner, @DrawableRes image: Int)

    fun removeViewInCorner(corner: CircleBoxCorner)

}
