/*
 * An AppCompatEditText that picks its text size from the fixed ProximaTextSize set. Line spacing
 * comes from that size's line-height dimension. Top and bottom padding are recomputed so the first
 * and last baselines sit at that size's offsets plus any extra padding. XML attributes or
 * applyTextAppearance fill the size and extra padding through readAttrs, and updateTextParams then
 * pushes them into line spacing and padding. Every setPadding call goes through the same baseline
 * formula and ignores the given top and bottom. An error flag adds ERROR_STATE_SET to the drawable
 * state, an editable flag blocks touches and focus when off, and these settings survive
 * instance-state save and restore.
 */
package com.veltario.uikit.text

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.use
import androidx.core.widget.TextViewCompat
import com.veltario.uikit.ERROR_STATE_SET
import com.veltario.uikit.R
import kotlin.math.roundToInt

class ProximaEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.proximaEditTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    /**
     * Размер тектса.
     */
    private var proximaTextSize = ProximaTextSize.X34

    /**
     * Установить дополнительный top padding.
     * Если минимальный отступ от базовой линии задан как константа (в [R.dimen]) -
     * то данный padding добавится к этому отступу.
     */
    private var extraTopPadding: Int = 0

    /**
     * Установть дополнительный bottom padding.
     * Если минимальный отступ от базовой линии задан как константа (в [R.dimen]) -
     * то данный отступ наложится поверх этого значения.
     */
    private var extraBottomPadding: Int = 0

    init {
        // The padding formula uses raw ascent and descent, so font padding must stay off; the
        // setIncludeFontPadding override below keeps it off.
        includeFontPadding = false

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProximaEditText,
            defStyle,
            0
        ).use { typedArray ->
            readAttrs(typedArray)
        }
        // Applies the size just read to line spacing and to the baseline-based padding.
        updateTextParams()
    }

    /**
     * Состояние для вью [ProximaEditText]
     */
    private class ProximaState(
        val superState: Parcelable?,
        val textSize: ProximaTextSize,
        val extraTopPadding: Int,
        val extraBottomPadding: Int,
        val hasError: Boolean,
        val isEditable: Boolean
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Field order here must match the read order in createFromParcel; booleans are written as
         * 1 or 0 and the size as its enum name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeString(textSize.name)
            dest.writeInt(extraTopPadding)
            dest.writeInt(extraBottomPadding)
            dest.writeInt(if (hasError) 1 else 0)
            dest.writeInt(if (isEditable) 1 else 0)
        }

        /**
         * Parcelable needs a static CREATOR, and naming the companion object CREATOR provides it.
         */
        companion object CREATOR : Parcelable.Creator<ProximaState> {

            override fun createFromParcel(parcel: Parcel): ProximaState {
                // Reads fields back in write order; valueOf turns the stored name into the enum
                // constant again.
                return ProximaState(
                    parcel.readParcelable(ProximaState::class.java.classLoader),
                    ProximaTextSize.valueOf(
                        parcel.readString()
                    ),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProximaState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Применить атрибуты к текущему тексту.
     */
    fun applyTextAppearance(styleResId: Int) {
        // The appearance is applied first, so textSize and the paint metrics already reflect it
        // when readAttrs falls back to the current size and when the padding reads font metrics.
        TextViewCompat.setTextAppearance(this, styleResId)

        context.obtainStyledAttributes(
            styleResId,
            R.styleable.ProximaTextView
        ).use { typedArray ->
            readAttrs(typedArray)
        }
        updateTextParams()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that the error state has room to be merged into the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasError) View.mergeDrawableStates(drawableState, ERROR_STATE_SET)
        return drawableState
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false when not editable leaves the touch unconsumed, so it passes on to the
        // views behind.
        return if (!isEditable) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun setIncludeFontPadding(includePad: Boolean) {
        // Font padding stays off whatever is passed, because the baseline padding depends on it.
        super.setIncludeFontPadding(false)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The given top and bottom are discarded. Top is extraTopPadding plus the first-baseline
        // offset plus ascent, which is negative, so the first baseline lands offset plus extra
        // below the top edge. For example, offset 32px, extra 0 and ascent -30 give a top padding
        // of 2. Bottom is extra plus the last-baseline offset minus descent.
        val newTop = getTopPadding()
        val newBottom = getBottomPadding()
        super.setPadding(left, newTop, right, newBottom)
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        // Uses the same baseline formula as setPadding; start and end pass through unchanged.
        val newTop = getTopPadding()
        val newBottom = getBottomPadding()
        super.setPaddingRelative(start, newTop, end, newBottom)
    }

    /**
     * Сделать ли текущий EditText редактируемым. Если false - редактирование запрещено,
     * и ввод текста игнорируется
     */
    var isEditable = true
        set(value) {
            // Clickability and both focus flags follow the editable flag, so a read-only field
            // cannot take focus.
            field = value
            isClickable = value
            isFocusable = value
            isFocusableInTouchMode = value
        }

    /**
     * Выставить ошибку
     */
    var hasError: Boolean = false
        set(value) {
            // Refreshes the drawable state only on an actual change of value.
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    /** Подписаться на изменение выделения */
    fun setOnSelectionChanged(listener: ((CharSequence?, Int, Int) -> Unit)?) {
        onSelectionChangedListener = listener
    }

    private var onSelectionChangedListener: ((CharSequence?, Int, Int) -> Unit)? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The listener gets the current text and the new selection bounds after the base handling
        // has run.
        onSelectionChangedListener?.invoke(text, selStart, selEnd)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return ProximaState(
            superState,
            proximaTextSize,
            extraTopPadding,
            extraBottomPadding,
            hasError,
            isEditable
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable here throws ClassCastException.
        state as ProximaState
        proximaTextSize = state.textSize
        extraTopPadding = state.extraTopPadding
        extraBottomPadding = state.extraBottomPadding
        // Goes through the setter, so the drawable state refreshes if the flag changed.
        hasError = state.hasError
        isEditable = state.isEditable
        // Reapplies line spacing and padding for the restored size before the wrapped base state
        // goes to the superclass.
        updateTextParams()
        super.onRestoreInstanceState(state.superState)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Blocking at dispatch as well means no touch listener or handler runs while the field is
        // not editable.
        return if (!isEditable) {
            false
        } else {
            super.dispatchTouchEvent(event)
        }
    }

    /**
     * Установить дополнительный отступ к уже существующим.
     */
    fun setExtraPadding(top: Int = this.extraTopPadding, bottom: Int = this.extraBottomPadding) {
        // Omitted arguments keep the current values; the setPadding call reruns the baseline
        // formula with the new extras.
        this.extraTopPadding = top
        this.extraBottomPadding = bottom
        this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /** Считывание настроек из аттрибутов */
    private fun readAttrs(typedArray: TypedArray) {
        // An unset textSizeType (-1) falls back to the size nearest the current text size; an id
        // that is set maps through getById.
        proximaTextSize = typedArray
            .getInt(R.styleable.ProximaTextView_textSizeType, -1)
            .takeIf { it != -1 }
            ?.let { ProximaTextSize.getById(it) ?: getAccurateLikeTextSize() }
            ?: getAccurateLikeTextSize()

        // Both extras default to 0 when the attribute is absent.
        extraTopPadding = typedArray.getDimensionPixelSize(
            R.styleable.ProximaTextView_extraTopPadding,
            0
        )
        extraBottomPadding = typedArray.getDimensionPixelSize(
            R.styleable.ProximaTextView_extraBottomPadding,
            0
        )
    }

    private fun getAccurateLikeTextSize(): ProximaTextSize {
        // Converts the pixel text size to sp and rounds it. For example, 42px at scaledDensity 3
        // gives 14sp, which falls in 13 until 15 and so maps to X14. 22sp maps to X24, and
        // anything from 25 up maps to X34.
        val currentSizeSp = (textSize / resources.displayMetrics.scaledDensity).roundToInt()
        return when (currentSizeSp) {
            in 0.until(11) -> ProximaTextSize.X10
            in 11.until(13) -> ProximaTextSize.X12
            in 13.until(15) -> ProximaTextSize.X14
            in 15.until(17) -> ProximaTextSize.X16
            in 17.until(19) -> ProximaTextSize.X18
            in 19.until(21) -> ProximaTextSize.X20
            in 21.until(25) -> ProximaTextSize.X24
            else -> ProximaTextSize.X34
        }
    }

    private fun getTopPadding(): Int {
        return extraTopPadding + context.resources.getDimensionPixelSize(
            proximaTextSize.firstBaselineTopPaddingRes
        ) + paint.fontMetricsInt.ascent
    }

    private fun getBottomPadding(): Int {
        return extraBottomPadding + context.resources.getDimensionPixelSize(
            proximaTextSize.lastBaselineBottomPaddingRes
        ) - paint.fontMetricsInt.descent
    }

    private fun updateTextParams() {
        val lineHeight = context.resources.getDimensionPixelSize(
            proximaTextSize.lineHeightRes
        )
        // A multiplier of 0 makes each line's height just the add value, so lines sit exactly the
        // line-height dimension apart.
        setLineSpacing(lineHeight.toFloat(), 0f)
        // Reruns the overridden setPadding, so top and bottom follow the new size's offsets and
        // font metrics.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}
