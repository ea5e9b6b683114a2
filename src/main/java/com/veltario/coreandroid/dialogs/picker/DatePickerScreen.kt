/*
 * A navigation screen that holds the date picker Arguments and builds a new
 * DatePickerDialogFragment from them on each create call.
 */
package com.veltario.coreandroid.dialogs.picker

import androidx.fragment.app.DialogFragment
import com.veltario.client.smartnavigation.DialogScreen

class DatePickerScreen(private val data: DatePickerDialogFragment.Arguments) : DialogScreen() {

    override fun create(): DialogFragment {
        return DatePickerDialogFragment.newInstance(data)
    }

}
