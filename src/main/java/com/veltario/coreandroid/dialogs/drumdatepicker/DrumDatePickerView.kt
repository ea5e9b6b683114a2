/*
 * Custom LinearLayout that inflates three NumberPicker wheels for day, month and year and turns
 * their values into a Date. At construction it reads XML attributes for whether the day is shown
 * and for the year range. Changing the month or year recalculates how many days the day wheel
 * offers. It also turns off text entry in the wheels.
 */
package com.veltario.coreandroid.dialogs.drumdatepicker

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.core.stuffs.compat.getShortMonths
import com.veltario.coreandroid.R
import com.veltario.uikit.extensions.setGone
import java.util.Calendar
import java.util.Date

class DrumDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnDateChangeListener

    private val dayPicker: NumberPicker
    private val monthPicker: NumberPicker
    private val yearPicker: NumberPicker

    private val dayContainer: LinearLayout

    init {
        View.inflate(context, R.layout.view_drum_date_picker, this)
        dayPicker = findViewById(R.id.dayPicker)
        monthPicker = findViewById(R.id.monthPicker)
        yearPicker = findViewById(R.id.yearPicker)
        dayContainer = findViewById(R.id.dayContainer)
        val attr =
            context.obtainStyledAttributes(attrs, R.styleable.DrumDatePickerView, defStyleAttr, 0)
        try {
            val isShowDay = attr.getBoolean(R.styleable.DrumDatePickerView_isShowDay, true)
            // When the XML attributes are missing, the defaults are day shown and years 1900 to
            // 2100.
            val minYear = attr.getInteger(R.styleable.DrumDatePickerView_minYear, 1900)
            val maxYear = attr.getInteger(R.styleable.DrumDatePickerView_maxYear, 2100)

            isShowDay(isShowDay)
            setMinYear(minYear)
            setMaxYear(maxYear)

            dayPicker.minValue = 1
            // The month wheel runs 0 to 11 to match zero-based Calendar.MONTH. One short month
            // name is shown for each value.
            monthPicker.minValue = 0
            monthPicker.maxValue = 11
            monthPicker.displayedValues = context.getShortMonths().toTypedArray()
            // The year wheel stops at its min and max instead of wrapping around.
            yearPicker.wrapSelectorWheel = false

        } finally {
            attr.recycle()
        }
        setListeners()
        // Runs once after the listeners are set, so the day range matches the starting month and
        // year before any scrolling.
        updateMaxDay()
        disableSoftKeyboard()
    }

    fun isShowDay(isShow: Boolean) {
        dayContainer.setGone(!isShow)
    }

    /**
     * The date is built from the current moment, so the time of day comes from now. The day
     * picker's value is used even when its container is hidden.
     */
    fun getDate(): Date = Calendar.getInstance().apply {
        run {
            set(Calendar.YEAR, yearPicker.value)
            set(Calendar.MONTH, monthPicker.value)
            set(Calendar.DAY_OF_MONTH, dayPicker.value)
        }
    }.time

    fun setMinYear(minYear: Int) {
        yearPicker.minValue = minYear
    }

    fun setMaxYear(maxYear: Int) {
        yearPicker.maxValue = maxYear
    }

    fun setOnDateChangeListener(listener: OnDateChangeListener) {
    }

    private fun setListeners() {
        dayPicker.setOnValueChangedListener { _, _, _ ->
        }
        // Only month and year changes affect how many days a month has, so only these two
        // recalculate the day range.
        monthPicker.setOnValueChangedListener { _, _, _ -> updateMaxDay() }
        yearPicker.setOnValueChangedListener { _, _, _ -> updateMaxDay() }
    }

    /**
     * The day of month is set to 1 before the maximum is read. Otherwise the current day could
     * roll the lenient Calendar forward. For example, day 31 with month 1 would become March and
     * give 31. With day 1, year 2024 month 1 gives 29, and 2023 gives 28.
     */
    private fun updateMaxDay() {
        dayPicker.maxValue = Calendar.getInstance().apply {
            set(Calendar.YEAR, yearPicker.value)
            set(Calendar.MONTH, monthPicker.value)
            set(Calendar.DAY_OF_MONTH, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
    }


    // это нудно чтобы при прокрутке календаря не появлялась клавиатура
    private fun disableSoftKeyboard() {
        for (parentView in arrayOf(dayPicker, monthPicker, yearPicker)) {
            // Only direct children are checked. This finds the NumberPicker's own EditText, which
            // is made unfocusable and given no input type.
            for (pos in 0 until parentView.childCount) {
                parentView.getChildAt(pos).apply {
                    if (this is EditText) {
                        isFocusable = false
                        inputType = InputType.TYPE_NULL
                    }
                }
            }
        }
    }
}
