/*
 * Menu row with a label and a numeric counter, inflated from a layout. Both can be set from the
 * XML attributes mcav_text and mcav_counter when the view is built, and setCounter changes the
 * counter later.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.veltario.client.R
import com.veltario.uikit.getStringCompat

class MenuCounterArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private val text: TextView
    private val counter: TextView

    init {
        inflate(context, R.layout.view_bonus_menu_item, this)
        text = findViewById(R.id.text)
        counter = findViewById(R.id.counter)

        // Reads only attributes given in the XML; with no mcav_counter the counter shows "0".
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.MenuCounterArrowView,
            0,
            0
        )

        // The finally block recycles the typed array even if reading an attribute throws.
        try {
            text.text = arr.getStringCompat(R.styleable.MenuCounterArrowView_mcav_text)
            counter.text = arr.getInt(R.styleable.MenuCounterArrowView_mcav_counter, 0).toString()
        } finally {
            arr.recycle()
        }
    }

    /**
     * Overwrites whatever counter value the XML attribute set.
     */
    fun setCounter(number: Int) {
        counter.text = number.toString()
    }
}
