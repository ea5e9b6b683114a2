/*
 * Indeterminate progress bar whose spinner is tinted with an SRC_IN color filter. The color comes
 * from a styled attribute at inflation, or from setColor later.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet

import com.core.stuffs.resources.ColorDesc

class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressBarStyle) : android.widget.ProgressBar(context, attrs, defStyleAttr) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar, defStyleAttr, R.style.ProgressBar)
        try {
            // Falls back to primaryNormal when neither the layout, the theme style nor the default
            // style sets the tint.
            val color = array.getColor(R.styleable.ProgressBar_indeterminateDrawableTint, ColorDesc.primaryNormal.create(context))
            indeterminateDrawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } finally {
            array.recycle()
        }
    }

    fun setColor(colorDesc: ColorDesc) {
        val color = colorDesc.create(context)
        indeterminateDrawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
