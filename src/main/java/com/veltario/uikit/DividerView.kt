/*
 * Draws a divider as a solid stripe inside the view's padding, and fills the padded edges with
 * plain rectangles of a second color instead of a drawable background. Colors and orientation come
 * from styled attributes at construction or from three properties, whose setters redraw only when
 * the value changes. onDraw picks one of two painters by orientation, and make builds a sized
 * instance in code.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyPadding

class DividerView : View {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fills the padded edges and is the only store of the background color, because drawable
     * backgrounds are dropped.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Any value other than LinearLayout.VERTICAL is drawn as horizontal.
     */
    var orientation: Int = LinearLayout.VERTICAL
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    var background: Int
        get() = backgroundPaint.color
        @Suppress("MemberVisibilityCanBePrivate")
        set(value) {
            if (backgroundPaint.color == value) return
            backgroundPaint.color = value
            invalidate()
        }

    var dividerColor: Int
        get() = dividerPaint.color
        set(value) {
            if (dividerPaint.color == value) return
            dividerPaint.color = value
            invalidate()
        }

    // The background is painted with backgroundPaint, drawable backgrounds are ignored
    override fun setBackground(background: Drawable?) = Unit

    override fun setBackgroundResource(resId: Int) = Unit

    /**
     * Sends the standard color setter into backgroundPaint, so it still works while drawable
     * backgrounds are ignored.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        background = color
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyle: Int = R.attr.dividerViewStyle
    ) : super(context, attrs, defStyle) {
        // Attribute values fall back to defStyle and then to DividerViewStyle. The typed array is
        // recycled in finally even if a lookup throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerView, defStyle, R.style.DividerViewStyle)
        try {
            orientation = typedArray.getInt(R.styleable.DividerView_orientation, LinearLayout.VERTICAL)
            // An unset divider color reads as 0, which is a fully transparent ARGB value.
            dividerColor = typedArray.getColor(R.styleable.DividerView_dividerColor, 0)
            background = typedArray.getColor(R.styleable.DividerView_backgroundColor, ColorDesc.bgContainer.create(context))
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(canvas)
        } else {
            drawHorizontal(canvas)
        }
    }

    /**
     * For example, width 100 with left and right padding of 16 paints background over 0..16 and
     * 84..100, and the divider over 16..84, all at full height.
     */
    private fun drawVertical(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val paddingStart = paddingLeft.toFloat()
        val paddingEnd = w - paddingRight
        canvas.drawRect(0f, 0f, paddingStart, h, backgroundPaint)
        canvas.drawRect(paddingEnd, 0f, w, h, backgroundPaint)
        canvas.drawRect(paddingStart, 0f, paddingEnd, h, dividerPaint)
    }

    private fun drawHorizontal(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Takes the larger of the left and top padding as the top edge and the larger of right and
        // bottom as the bottom inset, so the side margins from make also shape this stripe. Height
        // 48 with left 16, top 4, right 16 and bottom 0 gives a divider from y 16 to y 32.
        val paddingStart = paddingLeft.coerceAtLeast(paddingTop).toFloat()
        val paddingEnd = h - paddingRight.coerceAtLeast(paddingBottom)
        canvas.drawRect(0f, 0f, w, paddingStart, backgroundPaint)
        canvas.drawRect(0f, paddingEnd, w, h, backgroundPaint)
        canvas.drawRect(0f, paddingStart, w, paddingEnd, dividerPaint)
    }

    companion object {
        fun make(
            context: Context,
            width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
            height: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_xxl),
            horizontalMargin: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_h),
            dividerColor: Int = ColorDesc.uiDivider.create(context),
            backgroundColor: Int = ColorDesc.transparent.create(context),
            orientation: Int = LinearLayout.VERTICAL
        ): DividerView {
            return DividerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(width, height)
                // Top and bottom padding keep their current values, and only the sides take
                // horizontalMargin.
                setPadding(horizontalMargin, paddingTop, horizontalMargin, paddingBottom)
                this.dividerColor = dividerColor
                this.background = backgroundColor
                this.orientation = orientation
            }
        }
    }

}
