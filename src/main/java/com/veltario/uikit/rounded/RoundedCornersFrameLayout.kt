/*
 * Clips a FrameLayout and its children to a rounded rectangle by passing both drawing passes
 * through RoundedCornersHelper, and sets an outline of the same shape. The radius comes from the
 * cornerRadius attribute or from either setter. Each layout pass gives the helper the new size so
 * it can rebuild its cached paths, then installs a new outline provider. A radius change does the
 * same work at once and invalidates the view.
 */
package com.veltario.uikit.rounded

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.content.withStyledAttributes
import com.veltario.uikit.R

open class RoundedCornersFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The helper starts with radius 0, so corners stay square until an attribute or setter sets
     * one; its init also changes this view's layer type during construction.
     */
    private val helper = RoundedCornersHelper(0f, this)

    init {
        context.withStyledAttributes(
            attrs,
            R.styleable.RoundedCornersFrameLayout,
            defStyleAttr,
            defStyleRes
        ) {
            // Only a present attribute is applied, so the -1f default is never used.
            if (hasValue(R.styleable.RoundedCornersFrameLayout_cornerRadius)) {
                setCornerRadius(
                    getDimension(
                        R.styleable.RoundedCornersFrameLayout_cornerRadius, -1f
                    )
                )
            }
        }
    }

    /**
     * Both draw and dispatchDraw go through the helper, so the mask is painted over what each pass
     * draws.
     */
    override fun draw(canvas: Canvas) {
        helper.draw(canvas) { superCanvas -> super.draw(superCanvas) }
    }

    override fun dispatchDraw(canvas: Canvas) {
        helper.draw(canvas) { superCanvas -> super.dispatchDraw(superCanvas) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The size comes from the bounds: left 10 and right 110 give a width of 100.
        helper.calculateLayout(right - left, bottom - top)

        updateRoundedOutlineProvider(helper.cornerRadius)
    }

    /**
     * Made final so that no subclass override runs when the helper calls it during construction.
     */
    final override fun setLayerType(layerType: Int, paint: Paint?) {
        super.setLayerType(layerType, paint)
    }

    fun setCornerRadius(radius: Float) {
        helper.cornerRadius = radius
        // Rebuilt here too, as a new radius after layout brings no new onLayout.
        helper.calculateLayout(width, height)
        updateRoundedOutlineProvider(radius)
        invalidate()
    }

    fun setCornerRadius(@DimenRes res: Int) {
        // getDimension resolves the resource to pixels as a float.
        setCornerRadius(resources.getDimension(res))
    }

    private fun updateRoundedOutlineProvider(cornerRadius: Float) {
        outlineProvider = RoundedOutlineProvider(cornerRadius)
    }

    private class RoundedOutlineProvider(
        private val cornerRadius: Float
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is fixed when the provider is created, but the size is read from the
            // view's measured dimensions each time the outline is requested.
            outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight, cornerRadius)
        }
    }
}
