/*
 * Defines divider looks as a sealed set, each pairing a style resource with a width and height
 * that callers resolve through a context; the horizontal style fills the parent's width and takes
 * its height from a spacing dimension.
 */
package com.veltario.uikit.divider

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.StyleRes
import com.veltario.uikit.R

sealed class DividerStyle(@StyleRes val resId: Int) {
    abstract fun getWidth(context: Context): Int
    abstract fun getHeight(context: Context): Int


    object Horizontal : DividerStyle(R.style.DividerHorizontal) {
        override fun getWidth(context: Context) = MATCH_PARENT
        override fun getHeight(context: Context) = context.resources.getDimensionPixelSize(R.dimen.spacing_xxl)
    }
}
