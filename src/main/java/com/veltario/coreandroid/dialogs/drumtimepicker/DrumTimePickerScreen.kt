/*
 * Navigation screen that stores a title and a preset hour and minute, and builds a
 * DrumTimePickerDialogFragment from them when the router creates it.
 */
package com.veltario.coreandroid.dialogs.drumtimepicker

import androidx.fragment.app.DialogFragment
import com.veltario.client.smartnavigation.DialogScreen

class DrumTimePickerScreen(
    private val title: String,
    private val hours: Int,
    private val minutes: Int,
) : DialogScreen() {
    override fun create(): DialogFragment {
        return DrumTimePickerDialogFragment.newInstance(
            DrumTimePickerDialogFragment.Arguments(
                title = title,
                hours = hours,
                minutes = minutes,
            ),
        )
    }
}
