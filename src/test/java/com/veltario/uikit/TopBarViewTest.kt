/*
 * Checks three behaviours of the top bar view, with Robolectric shadows under the app's test
 * runner. The back navigation icon passes only one click of a quick double tap to its listener.
 * Search mode keeps both the bank logo and the plain logo gone, whether they are set before or
 * after the switch. The third of three icon items is a NotificationImageView whose unread dot
 * exists.
 */
package com.veltario.uikit

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.veltario.client.testing.AppTestRunner
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.image.notification.NotificationImageView
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarMode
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

    /**
     * Built lazily with kitContext() the first time a test touches it; JUnit makes a new test
     * instance for each test, so every test gets its own bar.
     */
    private val topBar by lazy { TopBarView(kitContext()) }

    @Test
    fun backIconReportsClicksOnce() {
        var clicks = 0
        // The back icon is set first so the drawable check below has something to find.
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

    @Test
    fun searchModeKeepsBothLogosHidden() {
        // The bank logo is set before the mode change and the plain logo after it, so each order
        // is covered.
        topBar.setBankLogo(VeltarioGlide.with(kitContext()).load(R.drawable.ic_search))
        topBar.changeMode(TopBarMode.SEARCH)
        topBar.setLogo(R.drawable.ic_search)

        assertEquals(View.GONE, topBar.findViewById<ImageView>(R.id.topBarBankLogo).visibility)
        assertEquals(View.GONE, topBar.findViewById<ImageView>(R.id.topBarLogo).visibility)
    }

    @Test
    fun lastOfThreeIconsGetsTheDots() {
        topBar.setItems(List(3) { TopBarItem.Icon(R.drawable.ic_search) })
        val items = topBar.findViewById<ViewGroup>(R.id.topBarItemsContainer)

        // Index 2 is the last of the three items; the cast throws if the view in that slot is not
        // a NotificationImageView.
        assertNotNull((items.getChildAt(2) as NotificationImageView).dotUnread)
    }
}
