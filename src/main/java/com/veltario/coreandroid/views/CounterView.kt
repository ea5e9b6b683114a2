/*
 * Shows a styled "current of total" label, formatted through the shared_counter string, and passes
 * setGone true when total is zero or negative. Setting either property reformats the text, and
 * total also updates visibility. XML attributes, when present, are read once in init after
 * background, text style and padding are applied.
 */
package com.veltario.coreandroid.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.core.stuffs.resources.DrawableDesc
import com.veltario.coreandroid.R
import com.veltario.uikit.extensions.setGone

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var total: Int = 0
        set(value) {
            field = value
            updateCounterText(current, value)
            // For example, total 0 or -2 passes true and total 3 passes false.
            setGone(total <= 0)
        }

    var current: Int = 1
        set(value) {
            field = value
            updateCounterText(value, total)
        }

    init {
        background = DrawableDesc.Resource(R.drawable.photos_counter_background).create(context)
        TextViewCompat.setTextAppearance(this, R.style.Tiny_White)
        context.resources.apply {
            val paddingVertical = getDimensionPixelSize(R.dimen.spacing_xl)
            val paddingHorizontal = getDimensionPixelSize(R.dimen.offset_6)
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        }
        // Field defaults bypass the setters, so a view built without attrs shows no text until a
        // property is assigned.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.CounterView, defStyleAttr, 0).apply {
                // Total is read before current, so attrs total=5 and current=2 first format the
                // text with 1 and 5, then with 2 and 5.
                total = getInt(R.styleable.CounterView_total, 0)
                current = getInt(R.styleable.CounterView_current, 1)
                recycle()
            }
        }
    }

    private fun updateCounterText(current: Int, total: Int) {
        text = resources.getString(R.string.shared_counter, current, total)
    }
}
