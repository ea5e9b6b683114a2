/*
 * Contract for text views. It covers the text (raw or from a resource), the appearance style, the
 * colour, the maximum line count, all-caps, and a required-field marker.
 */
package com.veltario.uikit.decorators

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc

interface TextDecorator : ViewDecorator {

    fun setText(text: CharSequence?)

    fun setText(@StringRes textRes: Int)

    fun setTextAppearance(@StyleRes textAppearanceRes: Int)

    fun setTextColor(textColorDesc: ColorDesc)

    fun setMaxLines(maxLines: Int)

    fun setAllCaps(isAllCaps: Boolean)

    fun setWithRequired(withRequired: Boolean)

}
