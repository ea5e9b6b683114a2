/*
 * Describes top bar items as a closed set of holder classes, and each carries its look and a click
 * callback. TextButtonRes keeps resource ids in private fields. It must be turned into a
 * TextButton with a Context through toTextButtonItem before its text and icon can be read.
 */
package com.veltario.uikit.topbar

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc

/**
 * Because the hierarchy is sealed, a when expression over these subclasses can be exhaustive.
 */
sealed class TopBarItem {
    /**
     * Every display field here is nullable, and only the click callback is required.
     */
    class TextButton(
        val text: CharSequence?,
        @StyleRes val textAppearance: Int?,
        val icon: DrawableDesc?,
        val iconTint: ColorDesc?,
        val onClickListener: (View) -> Unit
    ) : TopBarItem()

    /**
     * No field is public, so toTextButtonItem is the only way to get at these values.
     */
    class TextButtonRes(
        @StringRes
        private val textRes: Int,
        @StyleRes
        private val textAppearance: Int? = null,
        @DrawableRes
        private val iconRes: Int? = null,
        private val iconTint: ColorDesc? = null,
        private val onClickListener: (View) -> Unit
    ) : TopBarItem() {

        /**
         * A textRes of 0 makes getString throw Resources.NotFoundException. iconRes is wrapped even
         * when it is null.
         */
        fun toTextButtonItem(context: Context) = TextButton(
            text = context.getString(textRes),
            textAppearance = textAppearance,
            icon = DrawableDesc.Resource(iconRes),
            iconTint = iconTint,
            onClickListener = onClickListener
        )
    }

    /**
     * By default it uses the iconNormal tint and a click listener that does nothing.
     */
    class Icon(
        @DrawableRes val drawableRes: Int,
        val tint: ColorDesc = ColorDesc.iconNormal,
        val onClickListener: (View) -> Unit = {}
    ) : TopBarItem()

    /**
     * By default it uses the iconTool color and a click listener that does nothing.
     */
    class SearchIcon(
        val colorDesc: ColorDesc = ColorDesc.iconTool,
        val onClickListener: (View) -> Unit = {}
    ) : TopBarItem()

    class ClearSearchIcon(
        val onClickListener: (View) -> Unit = {}
    ) : TopBarItem()

    /**
     * The image sources and fio are all optional and may all be set at once. This class does not
     * choose among them.
     */
    class Avatar(
        val avatarUrl: String? = null,
        val avatarRes: Int? = null,
        val fio: String? = null,
        val bgColor: ColorDesc = ColorDesc.iconNormal,
        val onClickListener: (View) -> Unit = {},
    ) : TopBarItem()

    /**
     * Properties are read-only and default to null.
     */
    class AvatarImage(
        icon: DrawableDesc? = null,
        iconColor: ColorDesc? = null,
        onClickListener: ((View) -> Unit)? = null
    ) : TopBarItem() {
        val drawable: DrawableDesc? = icon
        val color: ColorDesc? = iconColor
        val onClickListener: ((View) -> Unit)? = onClickListener
    }
}
