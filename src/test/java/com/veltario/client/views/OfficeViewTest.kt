/*
 * Checks how OfficeView groups a week's working hours into rows, reading each row back as the
 * joined text of its TextView children. The en qualifier makes the day names English.
 */
package com.veltario.client.views

import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.core.models.data.office.worktime.OfficeWorkingHours
import com.veltario.client.R
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "en")
class OfficeViewTest {

    /**
     * A row is a LinearLayout whose TextViews are concatenated without separators, so "Mon-Fri:
     * 09:00-18:00" may be spread over several views.
     */
    private fun rows(view: OfficeView) = view.findViewById<LinearLayout>(R.id.workingHours).children.map { row ->
        (row as LinearLayout).children.joinToString("") { (it as TextView).text }
    }.toList()

    /**
     * Days run Monday (0) to Sunday (6); equal hours on consecutive days share a row, a gap closes it,
     * days without hours are left out.
     */
    @Test
    fun consecutiveDaysWithEqualHoursShareOneRow() {
        val view = OfficeView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit))

        // Days 0 to 4 share 09:00-18:00 and collapse into one Mon-Fri row; day 5 has different
        // hours and opens a new row.
        view.workingHours = (0..4).map { OfficeWorkingHours(it, "09:00", "18:00") } +
            OfficeWorkingHours(5, "10:00", "16:00")
        assertEquals(listOf("Mon-Fri: 09:00-18:00", "Sat: 10:00-16:00"), rows(view))
        // Set again, the rows are replaced, not added.
        view.workingHours = view.workingHours
        assertEquals(listOf("Mon-Fri: 09:00-18:00", "Sat: 10:00-16:00"), rows(view))

        val gapped = OfficeView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit))
        // Day 1 is absent, so Mon and Wed stay separate rows despite equal hours; day 3 has null
        // times and yields no row.
        gapped.workingHours = listOf(OfficeWorkingHours(0, "09:00", "18:00"), OfficeWorkingHours(2, "09:00", "18:00"),
            OfficeWorkingHours(3, null, null))
        assertEquals(listOf("Mon: 09:00-18:00", "Wed: 09:00-18:00"), rows(gapped))
    }
}
