package com.core.stuffs.resources

import com.core.stuffs.R
import com.core.stuffs.date.DateFormatVariables
import com.core.stuffs.date.FastDateConverter
import com.veltario.client.testing.AppTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Strings come from the resources aapt built, and FastDateConverter writes dates with them.
 */
@RunWith(AppTestRunner::class)
class ResourceManagerTest {

    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    private val converter = FastDateConverter(resources)

    private fun serverDate(daysAgo: Int, time: String): String {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }.time
        return SimpleDateFormat("yyyy-MM-dd").format(day) + " " + time
    }

    @Test
    fun readsStringsAndFormatsThem() {
        assertEquals("Поделиться", resources.getString(R.string.shared_share))
        assertEquals("Вчера, 09:30", resources.getString(R.string.date_time_yesterday, "09:30"))
    }

    @Test
    fun namesTodayAndYesterdayByTheirTime() {
        assertEquals("Сегодня, 14:07", converter.convert(serverDate(0, "14:07:00")))
        // The day before 1 January is last year, which is written in full; only check the label
        // within the same year.
        if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) > 1)
            assertEquals("Вчера, 09:30", converter.convert(serverDate(1, "09:30:00")))
    }

    @Test
    fun writesOlderDaysAsDigits() {
        val date = SimpleDateFormat("yyyy-MM-dd").parse("2019-03-05")!!
        assertEquals("05.03.2019", converter.convert(date, DateFormatVariables.WEEK_OR_DAY))
    }
}
