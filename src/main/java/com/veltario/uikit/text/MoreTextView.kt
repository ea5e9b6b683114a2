/*
 * A text view that a click switches between collapsed and expanded. When collapsed, it is limited
 * to collapsedMaxLines lines, and a "more" label over a fading gradient is painted at its bottom
 * end once the text is cut. isCollapsed drives the line limit through updateMaxLines. onLayout
 * works out whether the text is cut and measures the label line from proximaTextSize, and onDraw
 * uses those values to paint. All configuration and both flags go through the State parcelable so
 * they are saved and restored.
 */
package com.veltario.uikit.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.content.res.use
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.withAlpha
import com.core.stuffs.string.lowCase
import com.veltario.uikit.R
import com.veltario.uikit.extensions.applyMaxLines
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.getStringCompat
import kotlin.text.isBlank

class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProximaTextView(context, attrs, defStyleAttr) {

    var isCollapsed = false
        private set

    private val gradientRect: Rect = Rect()

    /**
     * Defaults to 3 and is replaced by the collapsedMaxLines attribute in init.
     */
    private var collapsedMaxLines = 3

    private var morePadding: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_xh)
    private var moreText: String = resources.getString(com.veltario.uikit.R.string.shared_more_simple)
    private var colorGradient: ColorDesc = ColorDesc.bgContainer

    private var baseLineMoreText = 0f
    private var heightMoreText = 0f

    private val textPaint = TextPaint().apply {
        color = ColorDesc.accentNormal.create(context)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null)

    /**
     * Recomputed on every layout; setTextCollapsed also sets it directly until the next layout.
     */
    private var isEllipsized: Boolean = false


    init {
        // Each click, passed through setMonkeyOnClickListener with 200L, flips the collapsed
        // state.
        setMonkeyOnClickListener(200L) { changeStateCollapsed() }

        // collapsedMaxLines is read before setTextCollapsed, so the first updateMaxLines uses the
        // attribute value rather than the default.
        context.obtainStyledAttributes(attrs, R.styleable.MoreTextView, defStyleAttr, 0).use {
            collapsedMaxLines = it.getInt(R.styleable.MoreTextView_collapsedMaxLines, 3)
            morePadding = it.getDimensionPixelSize(R.styleable.MoreTextView_morePadding,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xh))

            setMoreText(it.getStringCompat(R.styleable.MoreTextView_textMore))

            val isTextCollapsed = it.getBoolean(R.styleable.MoreTextView_isCollapsed, false)

            setTextCollapsed(isTextCollapsed)

            setColorGradient(it.getColorDesc(R.styleable.MoreTextView_backgroundMore) ?: ColorDesc.bgContainer)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The text is cut when the laid out text differs from the full text
        isEllipsized = layout != null && layout.text.toString().lowCase() != text.toString().lowCase()

        // Offset of the label baseline above the bottom, and height of the gradient box, both
        // taken from the current proximaTextSize resources.
        baseLineMoreText = context.resources.getDimensionPixelSize(proximaTextSize.lastBaselineBottomPaddingRes).toFloat()
        heightMoreText = context.resources.getDimensionPixelSize(proximaTextSize.lineHeightRes).toFloat()

        // The label copies the body text typeface and size but keeps its own accentNormal color.
        textPaint.typeface = paint.typeface
        textPaint.textSize = paint.textSize
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textRight = measuredWidth - paddingEnd
        val textBottom = measuredHeight - paddingBottom
        val widthMoreText = textPaint.measureText(moreText)

        if (isCollapsed) {
            if (isEllipsized) {
                // Example: width 300 with paddingEnd 16 gives textRight 284. morePadding 40 and
                // label width 30.5 give left 284 - 70 = 214. Bottom 100 with paddingBottom 8 and
                // height 20 gives top 72.
                gradientRect.set(
                        textRight - (morePadding + widthMoreText).toInt(),
                        textBottom - heightMoreText.toInt(),
                        textRight,
                        textBottom
                )

                gradient.bounds = gradientRect

                gradient.draw(canvas)

                // The label is right-aligned to textRight, with its baseline raised
                // baseLineMoreText above textBottom.
                canvas.drawText(moreText, textRight - widthMoreText, textBottom - baseLineMoreText, textPaint)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return State(
            superState = super.onSaveInstanceState(),
            collapsedMaxLines = collapsedMaxLines,
            morePadding = morePadding,
            moreText = moreText,
            colorGradient = colorGradient,
            isCollapsed = isCollapsed,
            isEllipsized = isEllipsized
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)

            collapsedMaxLines = state.collapsedMaxLines
            morePadding = state.morePadding
            moreText = state.moreText
            colorGradient = state.colorGradient
            isCollapsed = state.isCollapsed
            isEllipsized = state.isEllipsized

            // The gradient colors are rebuilt from the restored ColorDesc, and the line limit is
            // reapplied for the restored state.
            setColorGradient(colorGradient)
            updateMaxLines()
        } else {
            super.onRestoreInstanceState(state)
        }
    }


    fun changeStateCollapsed() {
        isCollapsed = !isCollapsed
        updateMaxLines()
    }

    fun setTextCollapsed(isCollapsed: Boolean) {
        this.isCollapsed = isCollapsed
        // Both flags are set together, so a collapsed view draws its label even before onLayout
        // recomputes isEllipsized.
        isEllipsized = isCollapsed
        updateMaxLines()
    }

    fun setColorGradient(color: ColorDesc) {
        colorGradient = color

        val colorInt = color.create(context)

        // The four colors are spread evenly left to right. The tint with withAlpha(50) blends into
        // the solid color across the first third, and the rest behind the label is solid.
        gradient.colors = intArrayOf(colorInt.withAlpha(50), colorInt, colorInt, colorInt)

        invalidate()
    }

    /**
     * The change shows at once only while collapsed; when expanded the limit stays at
     * Integer.MAX_VALUE.
     */
    fun setCollapsedMaxLines(collapsedMaxLines: Int) {
        this.collapsedMaxLines = collapsedMaxLines
        updateMaxLines()
    }

    fun setMoreText(text: String) {
        // Blank input falls back to shared_more_simple. There is no invalidate here, so a new
        // label appears on the next draw.
        moreText = if (text.isBlank()) resources.getString(com.veltario.uikit.R.string.shared_more_simple) else text
    }

    private fun updateMaxLines() {
        applyMaxLines(if (isCollapsed) collapsedMaxLines else Integer.MAX_VALUE)
    }

    private class State(
        val superState: Parcelable?,
        val collapsedMaxLines: Int,
        val morePadding: Int,
        val moreText: String,
        val colorGradient: ColorDesc,
        val isCollapsed: Boolean,
        val isEllipsized: Boolean
    ) : Parcelable {

        /**
         * Fields must be read in the same order writeToParcel writes them; the booleans travel as
         * 1 or 0 ints.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<Parcelable>(State::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable<ColorDesc>(State::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(outState: Parcel, flags: Int) {
            outState.writeParcelable(superState, flags)
            outState.writeInt(collapsedMaxLines)
            outState.writeInt(morePadding)
            outState.writeString(moreText)
            outState.writeParcelable(colorGradient, flags)
            outState.writeInt(if (isCollapsed) 1 else 0)
            outState.writeInt(if (isEllipsized) 1 else 0)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Parcelable needs in
         * order to rebuild State.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = State(parcel)

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)

        }

    }

    companion object
}
