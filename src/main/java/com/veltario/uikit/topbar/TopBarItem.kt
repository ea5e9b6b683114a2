package com.veltario.uikit.topbar

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc

/**
 * Sealed, so a `when` over top bar items must handle every subtype.
 */
sealed class TopBarItem {
    class TextButton(
        val text: CharSequence?,
        @StyleRes val textAppearance: Int?,
        val icon: DrawableDesc?,
        val iconTint: ColorDesc?,
        val onClickListener: (View) -> Unit
    ) : TopBarItem()

    class TextButtonRes protected constructor() : TopBarItem() {
        @StringRes
        private var textRes: Int = 0

        @StyleRes
        private var textAppearance: Int? = null

        @DrawableRes
        private var iconRes: Int? = null

        private var iconTint: ColorDesc? = null

        private lateinit var onClickListener: (View) -> Unit

        /**
         * onClickListener must be assigned before this call, or lateinit access throws. A textRes
         * of 0 makes getString throw Resources.NotFoundException. iconRes is wrapped even when it
         * is null.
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
     * Tint defaults to iconNormal, and the click listener to a no-op.
     */
    class Icon(
        @DrawableRes val drawableRes: Int,
        val tint: ColorDesc = ColorDesc.iconNormal,
        val onClickListener: (View) -> Unit = {}
    ) : TopBarItem()

    class SearchIcon(
        val colorDesc: ColorDesc = ColorDesc.iconTool,
        val onClickListener: (View) -> Unit = {}
    ) : TopBarItem()

    class ClearSearchIcon(
        val onClickListener: (View) -> Unit = {}
    ) : TopBarItem()

    class Avatar(
        val avatarUrl: String? = null,
        val avatarRes: Int? = null,
        val fio: String? = null,
        val bgColor: ColorDesc = ColorDesc.iconNormal,
        val onClickListener: (View) -> Unit = {},
    ) : TopBarItem()

    /**
     * Properties are read-only outside the class and start as null.
     */
    class AvatarImage protected constructor() : TopBarItem() {
        var drawable: DrawableDesc? = null
            private set
        var color: ColorDesc? = null
            private set
        var onClickListener: ((View) -> Unit)? = null
            private set
    }
}
