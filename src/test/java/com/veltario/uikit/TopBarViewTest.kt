package com.veltario.uikit

import android.widget.ImageView
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.topbar.TopBarView
import com.veltario.uikit.topbar.setNavigationIconBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(AppTestRunner::class)
class TopBarViewTest {

    private val topBar by lazy { TopBarView(kitContext()) }

    @Test
    fun backIconReportsClicksOnce() {
        var clicks = 0
        topBar.setNavigationIconBack()
        topBar.setOnNavigationClickListener { clicks++ }
        val back = topBar.findViewById<ImageView>(R.id.topBarNavigationIcon)
        assertNotNull(back.drawable)
        // Clicks count from a second after the start of the clock, as on a device.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        back.performClick()
        // A second tap right after the first is dropped.
        back.performClick()

        assertEquals(1, clicks)
    }
}
