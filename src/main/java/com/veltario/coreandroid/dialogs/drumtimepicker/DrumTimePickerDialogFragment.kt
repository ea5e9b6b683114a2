/*
 * Shows a dialog with hour and minute wheel pickers and reports the outcome through
 * ResultBroadcasters. newInstance packs the title, hour and minute into the fragment arguments.
 * onCreateDialog reads them lazily, presets the picker and wires the buttons. OK sends the chosen
 * (hour, minute) pair under the positive code and then dismisses. Every dismissal, including that
 * one, also sends the cancel code with 0.
 */
package com.veltario.coreandroid.dialogs.drumtimepicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.coreandroid.R
import com.veltario.coreandroid.dialogs.alertdialog.CustomAlertDialogBuilder
import com.google.android.material.button.MaterialButton

class DrumTimePickerDialogFragment : DialogFragment() {
    /**
     * These are read on first access in onCreateDialog, so the fragment must already have its
     * arguments, with the keys and types that newInstance puts.
     */
    private val title: String by lazy { arguments?.getSerializable(ARG_TITLE) as String }
    private val hours: Int by lazy { arguments?.getSerializable(ARG_HOURS) as Int }
    private val minutes: Int by lazy { arguments?.getSerializable(ARG_MINUTES) as Int }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_drum_time_picker, null, false)

        val titleView = contentView.findViewById<TextView>(R.id.title)
        val timePicker = contentView.findViewById<DrumTimePickerView>(R.id.timePicker)
        val actionOk = contentView.findViewById<MaterialButton>(R.id.actionOk)
        val actionCancel = contentView.findViewById<MaterialButton>(R.id.actionCancel)

        titleView.text = title
        actionOk.setOnClickListener(object : View.OnClickListener {
            // Time of the last accepted tap. For example, a tap at 10000 ms is taken and one at
            // 11500 ms is dropped, since 1500 < 2000.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated clicks within the debounce interval
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                lastClickTime = SystemClock.elapsedRealtime()
                onPositiveButton(timePicker.hour to timePicker.minutes)
            }
        })
        actionCancel.setOnClickListener { dismiss() }

        // Overrides the current-time defaults that DrumTimePickerView sets in its constructor.
        timePicker.hour = hours
        timePicker.minutes = minutes

        return CustomAlertDialogBuilder(requireContext(), R.style.CustomAlertDialog)
            .setView(contentView)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Send result on close dialog
        ResultBroadcasters.sendResult(RESULT_TYPE_CANCEL, 0)
    }

    /**
     * The positive result goes out before dismiss, so listeners get it ahead of the cancel result
     * that onDismiss sends afterwards.
     */
    private fun onPositiveButton(result: Pair<Int, Int>) {
        ResultBroadcasters.sendResult(RESULT_TYPE_POSITIVE, result)
        dismiss()
    }

    class Arguments(
        val title: String,
        val hours: Int,
        val minutes: Int,
    )

    companion object {
        private const val ARG_TITLE = "arg:title"
        private const val ARG_HOURS = "arg:hours"
        private const val ARG_MINUTES = "arg:minutes"

        /**
         * Result codes for ResultBroadcasters: the positive one carries a Pair<Int, Int>, the
         * cancel one carries 0.
         */
        private const val RESULT_TYPE_POSITIVE = 104
        private const val RESULT_TYPE_CANCEL = 1040

        fun newInstance(arguments: Arguments): DrumTimePickerDialogFragment {
            return DrumTimePickerDialogFragment().apply {
                this.arguments =
                    Bundle().apply {
                        putString(ARG_TITLE, arguments.title)
                        putInt(ARG_HOURS, arguments.hours)
                        putInt(ARG_MINUTES, arguments.minutes)
                    }
            }
        }
    }
}
