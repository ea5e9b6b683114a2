/*
 * Small rounded label text view. The constructor applies fixed styling (rounded background,
 * Tiny_White text appearance, centered text, a minimum height, horizontal padding, no font
 * padding) and then the optional tint and textColor XML attributes. setTintColor swaps the
 * background for a newly built rounded drawable of the given color, and setTint and the ColorDesc
 * overload resolve their colors before delegating.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.applyTextAppearance
import com.veltario.uikit.extensions.createRoundedDrawable

class TextLabelView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background =
            AppCompatResources.getDrawable(
                context,
                R.drawable.text_label_rounded_background
            )
        // The text appearance is applied before the attributes below, so an XML textColor
        // overrides the Tiny_White color.
        applyTextAppearance(R.style.Tiny_White)
        gravity = Gravity.CENTER
        minHeight = context.resources.getDimensionPixelSize(R.dimen.offset_20)
        applyPadding(start = R.dimen.spacing_m, end = R.dimen.spacing_m)
        includeFontPadding = false

        //setup
        context.withStyledAttributes(attrs, R.styleable.TextLabelView, defStyleAttr) {
            // Int.MIN_VALUE marks an absent attribute; when tint is missing, the resource
            // background set above is kept.
            getColor(R.styleable.TextLabelView_tint, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }?.let {
                setTintColor(it)
            }
            getColor(R.styleable.TextLabelView_textColor, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }?.let {
                setTextColor(it)
            }
        }
    }

    /**
     * Each call replaces the whole background, including any earlier drawable, with a shape
     * rounded to corner_radius_20 and filled with the color.
     */
    fun setTintColor(@ColorInt color: Int) {
        background = context.createRoundedDrawable(
            ColorDesc.Raw(color),
            context.resources.getDimensionPixelSize(R.dimen.corner_radius_20).toFloat()
        )
    }

    fun setTint(@ColorRes tint: Int) {
        setTintColor(ContextCompat.getColor(context, tint))
    }

    fun setTextColor(colorDesc: ColorDesc) {
        setTextColor(colorDesc.create(context))
    }

    companion object

}
