package com.veltario.client.jobs.cabinet

import android.provider.Settings
import com.core.models.data.opa.ViewOpaParams
import com.quararo.objects.opa.OpaInteractor
import com.veltario.client.buisness.analytics.logging.LoggingContext
import com.veltario.client.buisness.analytics.logging.UserLoggingInteractor
import com.veltario.client.testing.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Area 16: what the app sends for analytics and telemetry (the providers' SDKs themselves are not tested). */
class AnalyticsJobsTest : AppJobTest() {

    /** Job 143: the first view count asks a device uuid; the next ones send the uuid it saved. */
    @Test
    fun viewCountsCarryTheDeviceUuid() {
        answerRaw("countme", """{"emuuid":"u-1"}""")
        val opa = scope.getInstance(OpaInteractor::class.java)
        opa.viewOpa(ViewOpaParams("https://realty-site.example/flat/5", 5, "flats", 7, "device")).blockingAwait()
        opa.viewOpa(ViewOpaParams("https://realty-site.example/flat/6", 6, "flats", 7, "device")).blockingAwait()

        val (first, second) = sent("countme")
        assertTrue(first.path!!.contains("emuuid=true") && first.path!!.contains("oid=5"))
        assertNull(first.getHeader("x-em-uuid"))
        assertEquals("u-1", second.getHeader("x-em-uuid"))
        assertTrue(second.path!!.contains("oid=6"))
    }

    /** Job 144: the client's city choice is logged with the city and where it was chosen. */
    @Test
    fun cityChoiceIsLogged() {
        answer("v1/mobile/client-city-log", """{"success":true}""")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3") // set on every device
        scope.getInstance(UserLoggingInteractor::class.java).sendUserInfo(5, LoggingContext.PROFILE).blockingAwait()

        val body = sent("v1/mobile/client-city-log").single().body.readUtf8()
        assertTrue(body, body.contains("\"currentCityId\":5") && body.contains("\"context\":\"profile\""))
    }
}
