/*
 * Switch styled as a selectable list row: background, horizontal padding, a single line of
 * vertically centered 16sp primary-colored text, and a minimum row height, all set once in init.
 * setTitle only changes the label.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.SwitchCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setTextColor

class CheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    init {
        setBackgroundResource(R.drawable.selectable_row_background)
        applyPadding(R.dimen.spacing_h, 0, R.dimen.spacing_h, 0)
        isSingleLine = true
        gravity = Gravity.CENTER_VERTICAL
        // The plain float setter measures this size in sp.
        textSize = 16f
        setTextColor(ColorDesc.textPrimary)
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.item_height_l)
    }

    fun setTitle(title: String) {
        text = title
    }
}
