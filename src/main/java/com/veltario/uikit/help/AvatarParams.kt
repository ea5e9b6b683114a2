/*
 * Describes an avatar for a circular image: an image URL or drawable resource, a name string used
 * for initials, and placeholder colours and icon. Each subclass fixes its own text and icon
 * dimension resources, so callers pass only the content. loadAvatar reads every field: it uses url
 * before res, and uses fio for initials that are drawn with textSize.
 */
package com.veltario.uikit.help

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.veltario.uikit.R

/**
 * url, res and fio are all optional. With none of them set, loadAvatar shows only the placeholder
 * built from placeholderOptions and iconSize.
 */
sealed class AvatarParams(
        val url: String?,
        @DrawableRes
        val res: Int?,
        val fio: String?,
        val placeholderOptions: PlaceholderOptions,
        @DimenRes
        val textSize: Int,
        @DimenRes
        val iconSize: Int
) {

    class x32(
            url: String? = null,
            @DrawableRes
            res: Int? = null,
            fio: String? = null,
            placeholderOptions: PlaceholderOptions = PlaceholderOptions.Main()
    ) : AvatarParams(
            url = url,
            res = res,
            fio = fio,
            placeholderOptions = placeholderOptions,
            textSize = R.dimen.text_size_m,
            iconSize = R.dimen.offset_19
    )

    /**
     * Uses the same text and icon dimensions as x32, so the two render identical placeholders.
     */
    class x36(
            url: String? = null,
            @DrawableRes
            res: Int? = null,
            fio: String? = null,
            placeholderOptions: PlaceholderOptions = PlaceholderOptions.Main()
    ) : AvatarParams(
            url = url,
            res = res,
            fio = fio,
            placeholderOptions = placeholderOptions,
            textSize = R.dimen.text_size_m,
            iconSize = R.dimen.offset_19
    )

    /**
     * Differs from x32 and x36 only in its text and icon dimension resources.
     */
    class x40(
            url: String? = null,
            @DrawableRes
            res: Int? = null,
            fio: String? = null,
            placeholderOptions: PlaceholderOptions = PlaceholderOptions.Main()
    ) : AvatarParams(
            url = url,
            res = res,
            fio = fio,
            placeholderOptions = placeholderOptions,
            textSize = R.dimen.text_size_h,
            iconSize = R.dimen.icon_size_m
    )
}
