/*
 * Extends the Material slider with optional tickSizeActive and tickSizeInactive dimensions read
 * from the SliderView styleable. Each size that is set is applied once in init as the stroke width
 * of the matching tick Paint in BaseSlider. That Paint is reached by reflection, and anti-aliasing
 * is also turned on for it.
 */
package com.veltario.uikit.slider

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.veltario.uikit.R
import com.google.android.material.slider.Slider

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Slider(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SliderView, 0, 0).apply {
            try {
                // A default of -1 marks the attribute as absent, so a size of 0 is still applied.
                val tickSizeActive = getDimensionPixelSize(
                    R.styleable.SliderView_tickSizeActive,
                    -1
                )
                if (tickSizeActive != -1) decorateActiveTicks(tickSizeActive)
                val tickSizeInactive = getDimensionPixelSize(
                    R.styleable.SliderView_tickSizeInactive,
                    -1
                )
                if (tickSizeInactive != -1) decorateInactiveTicks(tickSizeInactive)
            } finally {
                // Recycling in finally releases the typed array even if the reflective lookup
                // throws.
                recycle()
            }
        }
    }

    private fun decorateActiveTicks(tickSizeActive: Int) {
        decorateTicks("activeTicksPaint", tickSizeActive)
    }

    private fun decorateInactiveTicks(tickSizeInactive: Int) {
        decorateTicks("inactiveTicksPaint", tickSizeInactive)
    }

    // The tick paints are private in BaseSlider, so they are reached by reflection
    private fun decorateTicks(activeTicksPaint: String, tickSizeActive: Int) {
        // The string has to match the private field name in BaseSlider exactly, or
        // getDeclaredField throws NoSuchFieldException.
        val declaredField = Class.forName("com.google.android.material.slider.BaseSlider")
            .getDeclaredField(activeTicksPaint).also { it.isAccessible = true }
        (declaredField.get(this) as Paint)
            .also {
                it.isAntiAlias = true
                it.strokeWidth = tickSizeActive.toFloat()
            }
        // Only the Field's access flag is reset here, while the Paint keeps the anti-aliasing and
        // stroke width set above.
        declaredField.isAccessible = false
    }

    companion object
}
