/*
 * Pads values below 10 with a leading zero: 7 shows as 07, and 12 stays 12.
 */
package com.veltario.coreandroid.dialogs.drumtimepicker

import android.widget.NumberPicker

class TimePickerFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String = if (value < 10) "0$value" else value.toString()
}
