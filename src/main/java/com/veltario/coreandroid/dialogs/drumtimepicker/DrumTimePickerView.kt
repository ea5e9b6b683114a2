/*
 * Custom view with two NumberPickers, hours 0–23 and minutes 0–59, both shown with two digits and
 * starting at the current time. The hour and minutes properties read and write the pickers
 * directly. Text entry in the pickers is turned off, so values are chosen by scrolling instead of
 * being typed.
 */
package com.veltario.coreandroid.dialogs.drumtimepicker

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.veltario.coreandroid.R
import java.util.Calendar

class DrumTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must run before the second init block, which looks up the pickers in this inflated layout.
     * Kotlin runs init blocks and property initializers in declaration order.
     */
    init {
        inflate(context, R.layout.view_drum_time_picker, this)
    }

    private val calendar: Calendar = Calendar.getInstance()

    private val hoursPicker: NumberPicker
    private val minutesPicker: NumberPicker

    var hour: Int
        set(value) {
            hoursPicker.value = value
        }
        get() = hoursPicker.value

    var minutes: Int
        set(value) {
            minutesPicker.value = value
        }
        get() = minutesPicker.value

    init {
        hoursPicker = findViewById(R.id.hourPicker)
        minutesPicker = findViewById(R.id.minutesPicker)

        hoursPicker.minValue = 0
        hoursPicker.maxValue = 23
        hoursPicker.value = calendar.get(Calendar.HOUR_OF_DAY)

        minutesPicker.minValue = 0
        minutesPicker.maxValue = 59
        minutesPicker.value = calendar.get(Calendar.MINUTE)

        val timeFormatter = TimePickerFormatter()

        hoursPicker.setFormatter(timeFormatter)
        minutesPicker.setFormatter(timeFormatter)

        disableSoftKeyboard()
    }

    /**
     * NumberPicker shows its value in an EditText child. Making that child unfocusable, with
     * TYPE_NULL input, keeps the keyboard from opening when it is tapped.
     */
    private fun disableSoftKeyboard() {
        listOf(hoursPicker, minutesPicker).forEach { picker ->
            val childViewCount = picker.childCount
            (0 until childViewCount).forEach {
                val childView = picker.getChildAt(it)
                if (childView is EditText) {
                    childView.isFocusable = false
                    childView.inputType = InputType.TYPE_NULL
                }
            }
        }
    }
}
