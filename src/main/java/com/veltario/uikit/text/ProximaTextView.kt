/*
 * Keeps the first and last text baselines at fixed distances from the view's edges by computing
 * top and bottom padding from a size category, not from the padding callers pass. The size
 * category, the extra paddings and the required-marker flag are read from the ProximaTextView
 * styleable, either during construction or in applyTextAppearance. updateTextParams then sets the
 * line spacing and re-runs setPadding. The padding overrides discard the incoming top and bottom
 * values and substitute computed ones. The class also adds an error drawable state, passes touches
 * to LinkMovementMethod by hand, and saves and restores its fields through a Parcelable state.
 */
package com.veltario.uikit.text

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.veltario.uikit.ERROR_STATE_SET
import com.veltario.uikit.R
import com.veltario.uikit.extensions.concatWithRequired
import kotlin.math.roundToInt

/** Текст с программным управлением паддингов */
open class ProximaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    /** Вспомогательные свойства */

    private var extraTopPadding: Int = 0
    /**
     * Extra pixels added on top of the size-derived paddings. They come either from
     * getDimensionPixelSize or from setExtraPadding, and readAttrs resets them to 0 when the
     * attributes are absent.
     */
    private var extraBottomPadding: Int = 0
    private var withRequired: Boolean = false

    /**
     * X34 is only a starting value, because init replaces it through readAttrs before any padding
     * is computed.
     */
    protected var proximaTextSize: ProximaTextSize = ProximaTextSize.X34

    /** Аксессоры */

    private fun getBottomPadding(): Int = extraBottomPadding + context.resources
            .getDimensionPixelSize(proximaTextSize.lastBaselineBottomPaddingRes) - paint.fontMetricsInt.descent

    /**
     * fontMetricsInt.ascent is negative, so adding it subtracts the glyph height above the
     * baseline. For example, a 20px resource, an ascent of -15 and an extra of 0 give a top
     * padding of 5, which places the baseline 20px below the top edge. The bottom formula mirrors
     * this by subtracting the positive descent.
     */
    private fun getTopPadding(): Int = extraTopPadding + context.resources
            .getDimensionPixelSize(proximaTextSize.firstBaselineTopPaddingRes) + paint.fontMetricsInt.ascent

    /** Сеттеры */

    /**
     * Включает добавление признака обязательности поля (*) к тексту, если текст им ещё не оканчивается
     */
    fun setTextWithRequired(withRequired: Boolean) {
        // Re-assigning text routes back through the setText override, so the marker is applied at
        // once. The comparison skips this reset when the flag does not change.
        if (this.withRequired != withRequired) {
            this.withRequired = withRequired
            text = text
        }
    }

    /**
     * Resolves both dimension resources to pixels and then follows the same path as
     * setExtraPadding.
     */
    fun setExtraPaddingByRes(topId: Int, bottomId: Int) {
        val topPadding = context.resources.getDimensionPixelSize(topId)
        val bottomPadding = context.resources.getDimensionPixelSize(bottomId)
        setExtraPadding(topPadding, bottomPadding)
    }

    fun setExtraPadding(topPadding: Int, bottomPadding: Int) {
        extraTopPadding = topPadding
        extraBottomPadding = bottomPadding
        // Passing the current paddings is enough, because the setPadding override ignores top and
        // bottom and recomputes them with the new extras.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /** Переопределенные сеттеры */

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        // The relative variant also replaces top and bottom, so start/end-based padding calls
        // cannot shift the baselines either.
        super.setPaddingRelative(
            start, getTopPadding(),
            end, getBottomPadding(),
        )
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, getTopPadding(), right, getBottomPadding())
    }

    override fun setIncludeFontPadding(includepad: Boolean) {
        // Always passes false, because the padding formulas are built on fontMetricsInt ascent and
        // descent rather than on the extra font padding. Callers asking for true have no effect.
        super.setIncludeFontPadding(false)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The endsWith check stops a second marker from being added, for example when
        // setTextWithRequired re-assigns text that already carries it.
        if (withRequired && text != null && !text.endsWith("*")) {
            super.setText(text.concatWithRequired(context), type)
        } else {
            super.setText(text, type)
        }
    }

    private var hasErrorValue: Boolean = false

    var hasError: Boolean
        get() = hasErrorValue
        set(value) {
            if (hasErrorValue == value) return
            hasErrorValue = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room for the error state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasError) {
            View.mergeDrawableStates(drawableState, ERROR_STATE_SET)
        }
        return drawableState
    }

    /** Оверрайды */

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val movementMethod = movementMethod
        if (movementMethod != null && movementMethod is LinkMovementMethod) {
            // Событие передаётся в LinkMovementMethod вручную; нажатие на ссылку сразу дополняется ACTION_UP
            this.movementMethod = null
            // LinkMovementMethod returns true for a press on a link. That same DOWN is then
            // replayed as an UP so the link fires on press, and the action is put back afterwards
            // so super still sees a DOWN.
            var simulateUpEvent = movementMethod.onTouchEvent(this, text as Spannable, event)
            if (simulateUpEvent && event.action == MotionEvent.ACTION_DOWN) {
                event.action = MotionEvent.ACTION_UP
                simulateUpEvent = movementMethod.onTouchEvent(this, text as Spannable, event)
                event.action = MotionEvent.ACTION_DOWN
            }
            val superValue = super.onTouchEvent(event)
            this.movementMethod = movementMethod
            // Returns true only when both the link handling and the base handling consumed the
            // event. Touches that miss a link therefore return false.
            return simulateUpEvent && superValue
        }
        return super.onTouchEvent(event)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return ProximaState(
            superState,
            proximaTextSize,
            extraTopPadding,
            extraBottomPadding,
            hasError,
            withRequired
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state object goes straight to super unchanged.
        if (state is ProximaState) {
            super.onRestoreInstanceState(state.superState)
            proximaTextSize = state.textSize
            extraTopPadding = state.extraTopPadding
            extraBottomPadding = state.extraBottomPadding
            // Writes the backing field directly, bypassing the setter; the drawable state is
            // refreshed explicitly below.
            hasErrorValue = state.hasError
            withRequired = state.withRequired
            // withRequired is assigned directly, so the text is not re-set here. This call only
            // reapplies the line spacing and padding for the restored size.
            updateTextParams()
            refreshDrawableState()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /** Вспомогательный функционал */

    fun applyTextAppearance(resId: Int) {
        TextViewCompat.setTextAppearance(this, resId)
        // Attributes are read after setTextAppearance so that getAccurateLikeTextSize sees the
        // appearance's text size whenever textSizeType is missing.
        context.obtainStyledAttributes(resId, R.styleable.ProximaTextView).apply {
            try {
                readAttrs(this)
            } finally {
                recycle()
            }
        }
        updateTextParams()
    }

    private fun updateTextParams() {
        setLineSpacing(context.resources.getDimensionPixelSize(proximaTextSize.lineHeightRes).toFloat(), 0f)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    private fun readAttrs(attrs: TypedArray) {
        // -1 marks an unset attribute. Both that case and an id that getById does not know fall
        // back to the size estimated from the current text size.
        proximaTextSize = attrs.getInt(R.styleable.ProximaTextView_textSizeType, -1).let {
            if (it == -1) {
                getAccurateLikeTextSize()
            } else {
                ProximaTextSize.getById(it) ?: getAccurateLikeTextSize()
            }
        }
        // Missing attributes reset the extras to 0 and, below, set the required flag to false,
        // overwriting earlier values.
        extraTopPadding = attrs.getDimensionPixelSize(R.styleable.ProximaTextView_extraTopPadding, 0)
        extraBottomPadding = attrs.getDimensionPixelSize(R.styleable.ProximaTextView_extraBottomPadding, 0)

        setTextWithRequired(attrs.getBoolean(R.styleable.ProximaTextView_textWithRequired, false))
    }

    private fun getAccurateLikeTextSize(): ProximaTextSize {
        val pxSize = textSize
        // Worked example: 48px at a scaledDensity of 3 gives 16sp, which falls in 15 until 17 and
        // maps to X16. Values of 25 and above, as well as negative values, fall to X34.
        val spSize = pxSize / resources.displayMetrics.scaledDensity
        val roundedSize = spSize.roundToInt()
        return when (roundedSize) {
            in 0 until 11 -> ProximaTextSize.X10
            in 11 until 13 -> ProximaTextSize.X12
            in 13 until 15 -> ProximaTextSize.X14
            in 15 until 17 -> ProximaTextSize.X16
            in 17 until 19 -> ProximaTextSize.X18
            in 19 until 21 -> ProximaTextSize.X20
            in 21 until 25 -> ProximaTextSize.X24
            else -> ProximaTextSize.X34
        }
    }

    /**
     * updateTextParams runs last so that line spacing and padding use the size just read from the
     * attributes.
     */
    init {
        includeFontPadding = false
        context.obtainStyledAttributes(attrs, R.styleable.ProximaTextView, defStyle, 0).apply {
            try {
                readAttrs(this)
            } finally {
                recycle()
            }
        }
        updateTextParams()
    }

    /** Вспомогательная модель для сохранения состояния */
    private class ProximaState(
        val superState: Parcelable?,
        val textSize: ProximaTextSize,
        val extraTopPadding: Int,
        val extraBottomPadding: Int,
        val hasError: Boolean,
        val withRequired: Boolean,
    ) : Parcelable {
        /**
         * The write order must match the read order in createFromParcel. The size is stored by
         * enum name and restored with valueOf, and the two booleans are written as ints, 1 for
         * true and 0 for false.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeString(textSize.name)
            out.writeInt(extraTopPadding)
            out.writeInt(extraBottomPadding)
            out.writeInt(if (hasError) 1 else 0)
            out.writeInt(if (withRequired) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProximaState> {
            override fun createFromParcel(parcel: Parcel): ProximaState {
                // Reads the fields in exactly the order writeToParcel wrote them.
                return ProximaState(
                    parcel.readParcelable(ProximaState::class.java.classLoader),
                    ProximaTextSize.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ProximaState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
