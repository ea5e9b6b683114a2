/*
 * Describes an item's extra element: nothing, a string-resource button, an icon, an avatar, a meta
 * drawable, or a counter with number and style.
 */
package com.veltario.coreandroid.recycler.screensconstructor.valuetype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.indicators.counter.CounterStyle

sealed class ItemType {
    object None : ItemType()
    data class Button(@StringRes val buttonRes: Int) : ItemType()
    /**
     * Icon defaults to the iconNormal colour and to clickable, and a null colour is allowed.
     */
    data class Icon(
        @DrawableRes val iconRes: Int,
        val iconColor: ColorDesc? = ColorDesc.iconNormal,
        val isClickable: Boolean = true
    ) : ItemType()

    data class Avatar(val avatarParams: AvatarParams) : ItemType()

    data class Meta(@DrawableRes val metaRes: Int) : ItemType()

    data class Counter(val number: Int, val style: CounterStyle) : ItemType()
}
