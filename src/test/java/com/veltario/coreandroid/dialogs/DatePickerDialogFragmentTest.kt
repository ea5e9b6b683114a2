/*
 * Drives the date picker dialog inside a Robolectric AppCompat activity and checks what it
 * broadcasts through ResultBroadcasters. Each test calls open, which registers listeners for
 * DATE_CODE and DISMISS_CODE that append (code, value) pairs to results, so the list also records
 * the order in which the fragment sends them. The picker and buttons are looked up in the shown
 * dialog, and ok advances the clock before clicking. tearDown removes both listeners so that no
 * lambda from a finished test stays registered.
 */
package com.veltario.coreandroid.dialogs

import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.google.android.material.button.MaterialButton
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.R
import com.veltario.coreandroid.dialogs.picker.DatePickerDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.Date

@RunWith(AppTestRunner::class)
class DatePickerDialogFragmentTest {

    /**
     * Filled only by the listeners set in open, in arrival order; each entry pairs the result code
     * with the value the fragment sent.
     */
    private val results = mutableListOf<Pair<Int, Any>>()

    @After
    fun tearDown() {
        ResultBroadcasters.removeResultListener(DATE_CODE)
        ResultBroadcasters.removeResultListener(DISMISS_CODE)
    }

    /**
     * clear() wipes the current time fields first, so only the given day at 12:00 remains; the
     * month is zero-based, so date(2024, Calendar.MARCH, 15) is 15 March 2024 at noon, local time.
     */
    private fun date(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, 12, 0) }.time

    private fun open(arguments: DatePickerDialogFragment.Arguments): DatePickerDialogFragment {
        // The listeners go in before the fragment is created, so any result it sends is recorded.
        ResultBroadcasters.setResultListener(DATE_CODE) { results += DATE_CODE to it }
        ResultBroadcasters.setResultListener(DISMISS_CODE) { results += DISMISS_CODE to it }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity's views; Material buttons in the
        // dialog need a MaterialComponents theme to inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val host = controller.setup().get()
        val fragment = DatePickerDialogFragment.newInstance(arguments)
        fragment.show(host.supportFragmentManager, "date")
        // show() only schedules a fragment transaction; executing it and idling the main looper
        // makes requireDialog() usable as soon as open returns.
        host.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun DatePickerDialogFragment.picker() = requireDialog().findViewById<DatePicker>(R.id.date_picker)

    private fun DatePickerDialogFragment.ok() {
        // Flushes pending work from earlier steps, such as the picker update, before the click.
        ShadowLooper.idleMainLooper()
        // The OK button ignores clicks within 2 s of the last one, counted from device boot.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5))
        // Idling afterwards delivers whatever the click posted, including the result broadcasts
        // and the dismissal.
        requireDialog().findViewById<MaterialButton>(R.id.ok_action).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun opensOnTheGivenDateAndSendsThePickedDateThenDismisses() {
        val fragment = open(DatePickerDialogFragment.Arguments(date(2024, Calendar.MARCH, 15)))
        val picker = fragment.picker()
        // The picker starts on the date passed in Arguments.
        assertEquals(listOf(2024, Calendar.MARCH, 15), listOf(picker.year, picker.month, picker.dayOfMonth))

        picker.updateDate(2024, Calendar.APRIL, 2)
        fragment.ok()

        // The date is sent before the dismissal, and each is sent exactly once.
        assertEquals(listOf(DATE_CODE, DISMISS_CODE), results.map { it.first })
        val sent = Calendar.getInstance().apply { time = results[0].second as Date }
        assertEquals(listOf(2024, Calendar.APRIL, 2), listOf(sent.get(Calendar.YEAR), sent.get(Calendar.MONTH), sent.get(Calendar.DATE)))
        // After dismissal the fragment either has dropped its dialog or holds one that is no
        // longer showing.
        assertTrue(fragment.dialog == null || !fragment.requireDialog().isShowing)
    }

    @Test
    fun aDateAfterTheMaximumIsSentAsTheMaximumDay() {
        val fragment = open(
            DatePickerDialogFragment.Arguments(
                date = date(2024, Calendar.MAY, 10),
                maxDate = date(2024, Calendar.MAY, 20)
            )
        )
        // Past the picker's own limit: the picker clamps what it shows, the fragment clamps the result.
        fragment.picker().maxDate = date(2030, Calendar.JANUARY, 1).time
        // 30 June is past maxDate (20 May) but within the widened 2030 limit, so the picker keeps
        // it and only the fragment can clamp it.
        fragment.picker().updateDate(2024, Calendar.JUNE, 30)
        fragment.ok()

        val sent = Calendar.getInstance().apply { time = results.first { it.first == DATE_CODE }.second as Date }
        // The result is cut back to 20 May, the maxDate from Arguments.
        assertEquals(listOf(2024, Calendar.MAY, 20), listOf(sent.get(Calendar.YEAR), sent.get(Calendar.MONTH), sent.get(Calendar.DATE)))
    }

    @Test
    fun cancelOnlyDismisses() {
        val fragment = open(DatePickerDialogFragment.Arguments(date(2024, Calendar.MARCH, 15)))
        fragment.requireDialog().findViewById<MaterialButton>(R.id.cancel_action).performClick()
        ShadowLooper.idleMainLooper()

        // Cancel sends the dismissal only, with no date.
        assertEquals(listOf(DISMISS_CODE), results.map { it.first })
    }

    private companion object {
        /**
         * Keys for the two result listeners; distinct values keep the date stream and the dismiss
         * stream apart in results.
         */
        const val DATE_CODE = 919
        const val DISMISS_CODE = 918
    }
}
