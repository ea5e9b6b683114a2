/*
 * Formats a current and total count into the label text, keeping both values so either setter can
 * rebuild the string; only the total decides the flag handed to setGone.
 */
package com.veltario.uikit.label.counter

import android.content.Context
import android.util.AttributeSet
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.label.LabelView

class CounterLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LabelView(context, attrs, defStyleAttr) {

    private var total: Int = 0
    private var current: Int = 1

    private fun setTotal(total: Int) {
        this.total = total
        this.setGone(total <= 0)
    }

    /**
     * Stores the total before formatting, so the text and the setGone flag use the same total.
     */
    fun set(current: Int, total: Int) {
        this.current = current
        this.setTotal(total)
        setText()
    }

    fun setCurrent(current: Int) {
        this.current = current
        setText()
    }

    private fun setText() {
        text = resources.getString(R.string.shared_counter, current, total)
    }
}
