/*
 * Describes what a text field slot shows: nothing, a drawable with an optional tint, a drawable
 * resource id, or text with its own text appearance.
 */
package com.veltario.uikit.text.field

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc

sealed class TextFieldItem {
    object None : TextFieldItem()
    data class Icon(val drawableDesc: DrawableDesc? = null, val tintDesc: ColorDesc? = null) : TextFieldItem()
    data class IconRes(@DrawableRes private val resId: Int? = null, private val tintDesc: ColorDesc? = null) : TextFieldItem() {
        /**
         * Turns the private resource id and tint into an Icon, the only way to read them.
         */
        fun toIcon() = Icon(DrawableDesc.Resource(resId), tintDesc)
    }
    data class Meta(val text: CharSequence?, @StyleRes val textAppearanceRes: Int) : TextFieldItem()
}
