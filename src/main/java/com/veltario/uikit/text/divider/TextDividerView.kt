/*
 * Draws a centered text label with a rounded horizontal bar on each side that reaches the view's
 * edges. The constructor adds a child text view, reads the bar height, the text and the caps
 * option from XML attributes, and turns on drawing. After layout, onDraw uses the child's bounds
 * to center both bars vertically on the text and keep them a fixed gap away from it.
 */
package com.veltario.uikit.text.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.text.ProximaTextView
import java.util.Locale

class TextDividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textView: ProximaTextView

    /**
     * Starts at spacing_xxl and stays there unless the dividerHeight attribute is set.
     */
    private var dividerHeight = context.resources.getDimensionPixelSize(R.dimen.spacing_xxl)

    init {
        textView = ProximaTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            applyTextAppearance(R.style.Micro_Disable)
        }
        addView(textView)

        dividerPaint.color = ColorDesc.uiDivider.create(context)
        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.TextDividerView, defStyleAttr, 0
        )
        try {
            dividerHeight = styledAttrs.getDimensionPixelSize(
                R.styleable.TextDividerView_dividerHeight, dividerHeight
            )
            val allCaps = styledAttrs.getBoolean(
                R.styleable.TextDividerView_dividedTextAllCaps, false
            )
            val dividedText = styledAttrs.getString(
                R.styleable.TextDividerView_dividedText
            )
            // Null text stays null; uppercasing follows the device's default locale, so the same
            // string can come out differently on different devices.
            textView.text = if (allCaps) dividedText?.uppercase(Locale.getDefault()) else dividedText
        } finally {
            styledAttrs.recycle()
        }

        // A FrameLayout skips onDraw by default, so without this call neither bar would be
        // painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // Sets the gap between each side of the text and the nearest end of its bar.
        val halfMargin = resources.getDimensionPixelSize(R.dimen.spacing_l).toFloat()

        // Integer division runs before the float conversion, so a text spanning 0 to 21px gives
        // 10f, not 10.5f.
        val verticalCenter = ((textView.top + textView.bottom) / 2).toFloat()
        // dividerHeight is an Int, so halving it drops the remainder: a height of 5 gives 2, and
        // the bar spans center-2 to center+2, which is 4px tall.
        val dividerTop = verticalCenter - dividerHeight / 2
        val dividerBottom = verticalCenter + dividerHeight / 2

        drawDivider(canvas, start = 0f, top = dividerTop, end = textView.left - halfMargin, bottom = dividerBottom)
        // The right bar runs from the text's right edge plus the gap to the view's full width.
        drawDivider(canvas, start = textView.right + halfMargin, top = dividerTop, end = width - 0f, bottom = dividerBottom)
    }

    // A very large corner radius makes the line ends fully rounded.
    private fun drawDivider(canvas: Canvas, start: Float, top: Float, end: Float, bottom: Float) {
        canvas.drawRoundRect(start, top, end, bottom, 10000f, 10000f, dividerPaint)
    }
}
