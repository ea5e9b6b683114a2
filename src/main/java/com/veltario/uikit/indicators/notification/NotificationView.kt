/*
 * Shows a small indicator whose background is a rounded drawable, optionally outlined by a stroked
 * border drawn in onDraw. Color, border flag and stroke width come from XML attributes in init or
 * from the make builder. The border paint and the hasBorder flag are state that onDraw reads each
 * time it runs, and drawBorder turns the border on and redraws.
 */
package com.veltario.uikit.indicators.notification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.createRoundedDrawable

/**
 * Индикатор тип уведомления
 */
class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read only in onDraw; set from the hasBorder attribute or by drawBorder, and the shown code
     * never sets it back to false afterwards.
     */
    private var hasBorder = false

    /**
     * Stroke paint for the border; its width starts at the border_thickness_m dimen and
     * setBorderThickness replaces it.
     */
    private val bgPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = ColorDesc.bgContainer.create(context)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.border_thickness_m).toFloat()
    }

    /**
     * Styled attributes are read once at construction; recycle in finally releases the TypedArray
     * even if a read throws.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.NotificationView,
            defStyleAttr,
            0
        ).run {
            try {
                // -1 marks an unset attribute, in which case the default primaryNormal color is
                // used instead of a resource color.
                val backgroundColor = getResourceId(R.styleable.NotificationView_backgroundColor, -1)
                background = context.createRoundedDrawable(
                    if (backgroundColor == -1) {
                        defaultBackgroundColor
                    } else {
                        ColorDesc.Resource(backgroundColor)
                    },
                    10000f
                )
                hasBorder = getBoolean(R.styleable.NotificationView_hasBorder, false)
                val strokeWidth = getDimensionPixelSize(R.styleable.NotificationView_strokeWidthBorder, -1)
                // Only an explicitly set width overrides the paint's default thickness.
                if (strokeWidth != -1) setBorderThickness(strokeWidth)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Рисует рамку, если она включена
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (hasBorder) {
            // A stroke is centered on its path, so insetting by half the stroke keeps the whole
            // border inside the view; e.g. 16 px wide with a 2 px stroke gives a rect from 1 to
            // 15.
            val halfBorderWidth = bgPaint.strokeWidth / 2
            // Half the measured width is used as the corner radius on both axes, e.g. 8 for a 16
            // px wide view.
            val radius = measuredWidth / 2f
            canvas?.drawRoundRect(
                halfBorderWidth,
                halfBorderWidth,
                measuredWidth - halfBorderWidth,
                measuredHeight - halfBorderWidth,
                radius,
                radius,
                bgPaint
            )
        }
    }

    /**
     * Overloads View's Int-based setter with a ColorDesc and replaces the whole background
     * drawable.
     */
    fun setBackgroundColor(bgColor: ColorDesc) {
        background = context.createRoundedDrawable(
            bgColor,
            10000f
        )
    }

    /**
     * Добавить рамку
     */
    fun drawBorder() {
        // invalidate is needed because onDraw only checks the flag when it next runs.
        hasBorder = true
        invalidate()
    }

    /**
     * Does not invalidate, so a new thickness shows on the next draw; the shown callers use it
     * before the view is first drawn.
     */
    private fun setBorderThickness(thickness: Int) {
        bgPaint.strokeWidth = thickness.toFloat()
    }

    companion object {

        private val defaultBackgroundColor: ColorDesc.Attribute
            get() = ColorDesc.primaryNormal

        /**
         * Билдер
         *
         * @param context - текущий контекст
         * @param bgColor - цвет background
         * @param size - размер по умолчанию dimen.offset_8
         * @param height - высота
         * @param strokeWidth - толщина рамки
         */
        fun make(
            context: Context,
            bgColor: ColorDesc = defaultBackgroundColor,
            @DimenRes
            size: Int = R.dimen.offset_8,
            @DimenRes
            height: Int = size,
            @DimenRes
            strokeWidth: Int = R.dimen.border_thickness_m,
            decorator: NotificationView.() -> Unit = {}
        ): NotificationView = NotificationView(
            context
        ).apply {
            // height defaults to size, so without a height argument the view is square.
            layoutParams = ViewGroup.LayoutParams(
                context.resources.getDimensionPixelSize(size),
                context.resources.getDimensionPixelSize(height)
            )
            setBackgroundColor(bgColor)
            setBorderThickness(resources.getDimensionPixelSize(strokeWidth))
            // The decorator runs last, so it can override anything set above or call drawBorder.
            decorator()
        }
    }
}
