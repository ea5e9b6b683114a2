/*
 * Vertical row holding a bank label and a percent text, inflated from a layout into itself. The
 * label text, the start and end padding and an optional percent color are read once from XML
 * attributes. After that, callers set the percent text and its color through the public setters.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.empty
import com.veltario.uikit.extensions.setTextColor

class BankInterestRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bankLabel: TextView
    private val bankPercent: TextView

    init {
        View.inflate(context, R.layout.row_bank_interest, this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // Requests full width and content height for the row.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        bankLabel = findViewById(R.id.bank_label)
        bankPercent = findViewById(R.id.bank_percent)

        // recycle() is in finally so the typed array is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.BankInterestRow, 0, 0).apply {
            try {
                bankLabel.text = getStringCompat(R.styleable.BankInterestRow_label)
                // Only the horizontal padding comes from attributes, and each defaults to 0. Top
                // and bottom padding are always 0.
                setPadding(
                    getDimensionPixelSize(R.styleable.BankInterestRow_start_padding, 0), 0,
                    getDimensionPixelSize(R.styleable.BankInterestRow_end_padding, 0), 0
                )
                val outValue = TypedValue()
                // getValue returns false when the attribute is missing, which keeps the layout's
                // default color. Only resourceId is read, so the attribute is expected to
                // reference a color or color-state-list resource.
                if (getValue(R.styleable.BankInterestRow_text_percent_color, outValue)) {
                    bankPercent.setTextColor(AppCompatResources.getColorStateList(context, outValue.resourceId))
                }
            } finally {
                recycle()
            }
        }

    }

    fun setText(value: String?) {
        // Passing null clears the text instead of leaving the old value.
        bankPercent.text = value ?: String.empty()
    }
    fun setTextColor(colorDesc: ColorDesc) {
        bankPercent.setTextColor(colorDesc)
    }
    fun setTextColor(@ColorRes color: Int) {
        bankPercent.setTextColor(ContextCompat.getColor(context, color))
    }

}
