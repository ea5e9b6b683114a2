/*
 * Calls onActionClick on StubFacadeImpl built with the application and reads the intent it started
 * from Robolectric's shadow of the application.
 */
package com.veltario.coreandroid.stub

import android.content.Intent
import com.lantero.MaintenanceInteractor
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stub screen's support button opens the dialer with the support phone.
 */
@RunWith(AppTestRunner::class)
class StubFacadeImplTest {

    @Test
    fun actionOpensDialerWithSupportPhone() {
        val application = RuntimeEnvironment.getApplication()

        StubFacadeImpl(MaintenanceInteractor(), application).onActionClick()

        // nextStartedActivity hands back the next intent recorded by the shadow; the expected
        // number is read from the maintenance_phone resource, so the check follows that string.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:" + application.getString(R.string.maintenance_phone), intent.data.toString())
    }
}
