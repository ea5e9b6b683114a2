/*
 * Shows a non-negative count as centred text inside a FrameLayout, optionally capped at a maximum
 * with a trailing plus sign. The text sits in a child text view that owns the background, padding
 * and minimum width; the outer layout only centres it. Init reads the attributes, then applies the
 * background, number, text appearance, minimum width and padding in that order. Any background
 * change switches the text to its with-background colour and reapplies the padding. Save and
 * restore carry the layout settings but not the number itself.
 */
package com.veltario.uikit.indicators.counter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getDimen
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.applyMaxLines
import com.veltario.uikit.extensions.createRoundGradientDrawable
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.text.ProximaTextView

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Every visual setting below targets this child, not the FrameLayout.
     */
    private val textView = ProximaTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textAlignment = TEXT_ALIGNMENT_CENTER
        applyMaxLines(1)
    }
    /**
     * Both colours are resolved once at construction; updateTextColor picks between them by
     * backgroundUsed.
     */
    private val textColorWithBg = ColorDesc.textWhite.create(context)
    private val textColorWithoutBg = ColorDesc.textSecondary.create(context)

    /**
     * Int.MIN_VALUE, like any value of zero or below, means no cap in setNumber.
     */
    private var numberMax = Int.MIN_VALUE
    private var numberMaxWithPlus = false
    /**
     * -1 means unset; updateNumberMinWidth clamps it to 0.
     */
    private var numberMinWidth: Int = -1
    private var numberVerticalPadding: Int = 0
    private var numberHorizontalPadding: Int = 0

    private var backgroundUsed = false

    init {
        addView(textView)
        // Reassigning the params after changing their gravity makes the child pick up the change,
        // which centres the text in the frame.
        textView.layoutParams =
            (textView.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.CENTER }

        val a = context.obtainStyledAttributes(attrs, R.styleable.CounterView, defStyle, defStyleRes)
        try {
            // The background is on by default; when it is off, no drawable is set and the text
            // keeps its without-background colour.
            backgroundUsed = a.getBoolean(R.styleable.CounterView_useBackground, true)
            numberMax = a.getInt(R.styleable.CounterView_numberMax, Int.MIN_VALUE)
            numberMaxWithPlus = a.getBoolean(R.styleable.CounterView_numberMaxWithPlus, false)
            numberMinWidth = a.getDimen(R.styleable.CounterView_numberMinWidth, -1)
            numberVerticalPadding = a.getDimen(R.styleable.CounterView_numberVerticalPadding, 0)
            numberHorizontalPadding = a.getDimen(R.styleable.CounterView_numberHorizontalPadding, 0)
            // Falls back to ColorDesc.primaryNormal when the attribute is absent.
            val backgroundColor = a.getColorDesc(R.styleable.CounterView_backgroundColor) ?: ColorDesc.primaryNormal
            if (backgroundUsed) {
                setBackgroundColor(backgroundColor)
            }
            // numberMax and numberMaxWithPlus are read above, so the initial number is already
            // capped.
            setNumber(a.getInt(R.styleable.CounterView_number, 0))
            setNumberTextAppearance(a.getResourceId(R.styleable.CounterView_numberTextAppearance, R.style.BodyBold))
            updateNumberMinWidth()
            updateNumberPadding()
        } finally {
            a.recycle()
        }
    }

    /**
     * With stroke, only an outline is drawn in the colour instead of a fill; the stroke width
     * comes from border_thickness_xm in either case. Calling this marks the background as used.
     */
    fun setBackgroundColor(backgroundColor: ColorDesc, stroke: Boolean = false) {
        val backgroundDrawable = context.createRoundedDrawable(
            color = backgroundColor,
            radius = 10000f,
            paintStyleValue = if (stroke) Paint.Style.STROKE else Paint.Style.FILL,
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.border_thickness_xm).toFloat()
        )
        setBackground(DrawableDesc.Raw(backgroundDrawable))
    }

    /**
     * Vertical padding goes through setExtraPadding while horizontal padding is set directly,
     * keeping whatever top and bottom padding the text view already has.
     */
    private fun updateNumberPadding() {
        textView.apply {
            setExtraPadding(
                topPadding = numberVerticalPadding,
                bottomPadding = numberVerticalPadding
            )
            setPadding(
                numberHorizontalPadding,
                paddingTop,
                numberHorizontalPadding,
                paddingBottom
            )
        }
    }

    /**
     * The number text, the text appearance and the background drawable are not part of this state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return State(
            superState = super.onSaveInstanceState(),
            backgroundUsed = backgroundUsed,
            numberMax = numberMax,
            numberMaxWithPlus = numberMaxWithPlus,
            numberMinWidth = numberMinWidth,
            numberVerticalPadding = numberVerticalPadding,
            numberHorizontalPadding = numberHorizontalPadding
        )
    }

    /**
     * State is restored field by field, then the derived text colour, minimum width and padding
     * are reapplied. Any other parcelable goes straight to the parent.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is State) {
            super.onRestoreInstanceState(parcelable.superState)
            backgroundUsed = parcelable.backgroundUsed
            numberMax = parcelable.numberMax
            numberMaxWithPlus = parcelable.numberMaxWithPlus
            numberMinWidth = parcelable.numberMinWidth
            numberVerticalPadding = parcelable.numberVerticalPadding
            numberHorizontalPadding = parcelable.numberHorizontalPadding
            updateTextColor()
            updateNumberMinWidth()
            updateNumberPadding()
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Examples with numberMax 99: 150 with the plus flag gives "99+", without it gives "99", and
     * -3 gives "0". With no cap, 150 stays "150" and -3 becomes "0".
     */
    fun setNumber(number: Int) {
        textView.text = if (numberMaxWithPlus && numberMax > 0 && number > numberMax) {
            "$numberMax+"
        } else if (numberMax > 0) {
            number.coerceIn(0..numberMax).toString()
        } else {
            number.coerceAtLeast(0).toString()
        }
    }

    /**
     * The value is used as pixels.
     */
    fun setNumberVerticalPadding(numberVerticalPadding: Int) {
        this.numberVerticalPadding = numberVerticalPadding
        updateNumberPadding()
    }

    fun setNumberHorizontalPadding(numberHorizontalPadding: Int) {
        this.numberHorizontalPadding = numberHorizontalPadding
        updateNumberPadding()
    }

    fun setNumberMinWidth(numberMinWidth: Int) {
        this.numberMinWidth = numberMinWidth
        updateNumberMinWidth()
    }

    /**
     * The colour is reapplied after the appearance because an appearance may carry its own text
     * colour, which would otherwise replace the background-dependent one.
     */
    fun setNumberTextAppearance(numberTextAppearance: Int) {
        textView.applyTextAppearance(numberTextAppearance)
        updateTextColor()
    }

    /**
     * This colour lasts only until the next background or text appearance change, since both of
     * those call updateTextColor.
     */
    fun setNumberTextColor(textColor: ColorDesc) {
        textView.setTextColor(textColor)
    }

    fun setBackgroundGradient(
        vararg colors: ColorDesc
    ) {
        setBackgroundGradient(colors.toList())
    }

    /**
     * An empty list gives a transparent pair and a single colour is doubled, so the gradient
     * always receives at least two colours.
     */
    fun setBackgroundGradient(
        colors: List<ColorDesc>
    ) {
        val backgroundDrawable = context.createRoundGradientDrawable(
            radius = 10_000F,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            colors = when (colors.size) {
                0 -> listOf(ColorDesc.transparent, ColorDesc.transparent)
                1 -> listOf(colors[0], colors[0])
                else -> colors
            }
        )
        setBackground(DrawableDesc.Raw(backgroundDrawable))
    }

    /**
     * The background goes on the text view. Padding is reapplied afterwards because setting a
     * drawable can replace the view's padding with the drawable's own.
     */
    private fun setBackground(backgroundDesc: DrawableDesc) {
        textView.background = backgroundDesc.create(context)
        // The flag is set even when the attribute turned it off, so later text colour updates and
        // restores use the with-background colour.
        backgroundUsed = true

        updateTextColor()
        updateNumberPadding()
    }

    private fun updateTextColor() {
        textView.setTextColor(if (backgroundUsed) textColorWithBg else textColorWithoutBg)
    }

    private fun updateNumberMinWidth() {
        // Negative values, including the -1 default, become 0.
        textView.minimumWidth = numberMinWidth.coerceAtLeast(0)
    }

    private class State(

        val superState: Parcelable?,
        val backgroundUsed: Boolean,
        val numberMax: Int,
        val numberMaxWithPlus: Boolean,
        val numberMinWidth: Int,
        val numberVerticalPadding: Int,
        val numberHorizontalPadding: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Booleans are written as 1 or 0, and the write order must match createFromParcel exactly.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeInt(if (backgroundUsed) 1 else 0)
            out.writeInt(numberMax)
            out.writeInt(if (numberMaxWithPlus) 1 else 0)
            out.writeInt(numberMinWidth)
            out.writeInt(numberVerticalPadding)
            out.writeInt(numberHorizontalPadding)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    return State(
                        superState = parcel.readParcelable(State::class.java.classLoader),
                        backgroundUsed = parcel.readInt() != 0,
                        numberMax = parcel.readInt(),
                        numberMaxWithPlus = parcel.readInt() != 0,
                        numberMinWidth = parcel.readInt(),
                        numberVerticalPadding = parcel.readInt(),
                        numberHorizontalPadding = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * Builds a counter styled by the preset. The style resource is passed as defStyleRes, so
         * its values act as attribute defaults. The height is fixed by the preset, and the width
         * wraps its content but never drops below the preset minimum. The decorator runs last, so
         * it can override anything set here.
         */
        fun make(
            context: Context,
            style: CounterStyle,
            decorator: (CounterView) -> Unit = {}
        ): CounterView {
            return CounterView(context, defStyleRes = style.styleRes).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    style.getHeight(context)
                )
                minimumWidth = style.getMinWidth(context)
                decorator.invoke(this)
            }
        }

    }

}
