/*
 * Shows a date picker dialog whose start date and optional bounds are passed as serializable Dates
 * in the fragment arguments. newInstance packs an Arguments object into the bundle, and the lazy
 * properties unpack it the first time onCreateDialog reads them. OK sends the picked date, held to
 * no later than maxDate's day, through ResultBroadcasters under code 919 and then dismisses. Every
 * dismissal, whether after OK or Cancel, then sends code 918 with 0, so on confirm listeners get
 * 919 before 918.
 */
package com.veltario.coreandroid.dialogs.picker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.coreandroid.R
import com.veltario.coreandroid.dialogs.alertdialog.CustomAlertDialogBuilder
import com.google.android.material.button.MaterialButton
import java.util.Calendar
import java.util.Date

class DatePickerDialogFragment() : DialogFragment() {

    companion object {

        private const val DATE_ARGUMENT_KEY = "DATE_ARGUMENT_KEY"
        private const val MIN_DATE_ARGUMENT_KEY = "MIN_DATE_ARGUMENT_KEY"
        private const val MAX_DATE_ARGUMENT_KEY = "MAX_DATE_ARGUMENT_KEY"

        fun newInstance(arguments: Arguments): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            val arg = Bundle()
            arg.putSerializable(DATE_ARGUMENT_KEY, arguments.date)
            arg.putSerializable(MIN_DATE_ARGUMENT_KEY, arguments.minDate)
            arg.putSerializable(MAX_DATE_ARGUMENT_KEY, arguments.maxDate)
            fragment.arguments = arg
            return fragment
        }

    }

    /**
     * The cast is non-null, so reading this without DATE_ARGUMENT_KEY in the arguments throws;
     * newInstance always stores it from the non-null Arguments.date.
     */
    private val date by lazy { arguments?.getSerializable(DATE_ARGUMENT_KEY) as Date }
    /**
     * A missing or null entry gives null here, and the matching picker bound is then left unset.
     */
    private val minDate by lazy { arguments?.getSerializable(MIN_DATE_ARGUMENT_KEY) as Date? }
    private val maxDate by lazy { arguments?.getSerializable(MAX_DATE_ARGUMENT_KEY) as Date? }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.dialog_date_picker, null, false)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.date_picker)
        val okBtn = dialogView.findViewById<MaterialButton>(R.id.ok_action)
        val cancelBtn = dialogView.findViewById<MaterialButton>(R.id.cancel_action)

        // The Calendar month is zero-based, which is what DatePicker.updateDate expects, so it is
        // passed on unchanged.
        val calendar = Calendar.getInstance()
        calendar.time = date
        datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE),
        )

        // DatePicker bounds take epoch milliseconds, hence Date.time.
        minDate?.let { datePicker.minDate = it.time }
        maxDate?.let { datePicker.maxDate = it.time }

        // Ignores repeated clicks within 2000 ms of the last handled one
        okBtn.setOnClickListener(object : View.OnClickListener {
            // Because this starts at 0, the first click passes once the device has been up for
            // more than 2000 ms.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The month is zero-based, and Calendar.set in onPositiveButton uses the same
                // base.
                onPositiveButton(datePicker.dayOfMonth, datePicker.month, datePicker.year)
            }
        })
        cancelBtn.setOnClickListener { dismiss() }

        return CustomAlertDialogBuilder(requireContext(), R.style.DatePickerStyle)
            .setView(dialogView)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs after onPositiveButton's dismiss, so 918 follows the 919 result.
        ResultBroadcasters.sendResult(918, 0)
    }

    /**
     * Only the year, month and day are replaced, so the result keeps the current time of day. The
     * comparison uses full timestamps: if the chosen day is after maxDate's day, it becomes
     * maxDate's day. Only the upper bound is checked here; the lower bound is left to the picker.
     */
    private fun onPositiveButton(dayOfMonth: Int, month: Int, year: Int) {
        val calendarNew = Calendar.getInstance()
        calendarNew.set(year, month, dayOfMonth)
        maxDate?.let { maxDate ->
            val calendarMaxDate = Calendar.getInstance()
            calendarMaxDate.time = maxDate
            if (calendarNew.time > calendarMaxDate.time) {
                calendarNew.set(
                    calendarMaxDate.get(Calendar.YEAR),
                    calendarMaxDate.get(Calendar.MONTH),
                    calendarMaxDate.get(Calendar.DATE),
                )
            }
        }
        ResultBroadcasters.sendResult(
            919,
            calendarNew.time
        )
        dismiss()
    }

    /**
     * Only date is required; a null minDate or maxDate means that side has no bound.
     */
    class Arguments(
        val date: Date,
        val minDate: Date? = null,
        val maxDate: Date? = null,
    )

}
