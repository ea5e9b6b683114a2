package com.veltario.uikit.controls

import android.content.Context
import androidx.annotation.StyleRes
import com.veltario.uikit.R

/**
 * Looks of [ControlView]: the style is the theme the view reads its controlType from.
 */
sealed class ControlStyle(@StyleRes val resId: Int) {

    abstract fun getSize(context: Context): Int

    object RadioButton : ControlStyle(R.style.Control_RadioButton) {
        override fun getSize(context: Context) = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
    }

    object CheckBox : ControlStyle(R.style.Control_CheckBox) {
        override fun getSize(context: Context) = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
    }
}
