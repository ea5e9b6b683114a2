/*
 * Fixed presets for building a CounterView through CounterView.make. Each preset carries a style
 * resource, passed to the view as its default style, plus the height and minimum width that make
 * applies to the view. The class is sealed, so the three objects here are the only presets. All
 * three resolve both sizes from the same icon_size_m dimension and differ only in style.
 */
package com.veltario.uikit.indicators.counter

import android.content.Context
import androidx.annotation.StyleRes
import com.veltario.uikit.R

sealed class CounterStyle(
    @StyleRes val styleRes: Int
) {

    /**
     * Returns pixels, resolved from resources on each call.
     */
    abstract fun getHeight(context: Context): Int

    abstract fun getMinWidth(context: Context): Int

    object Normal24 : CounterStyle(R.style.Counter_Normal24) {
        override fun getHeight(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
        override fun getMinWidth(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
    }

    object Normal24NoBg : CounterStyle(R.style.Counter_Normal24_NoBg) {
        override fun getHeight(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
        override fun getMinWidth(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
    }

    object Normal24Accent : CounterStyle(R.style.Counter_Normal24_Accent) {
        override fun getHeight(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
        override fun getMinWidth(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
    }
}
