/*
 * Robolectric tests that start RootActivityV2 or open one screen, drive it by clicks, web view
 * client callbacks or new intents, and then check the fragment in R.id.content, the stored
 * preferences, the requests sent and the activities started. Each precondition is set before
 * launch, because the start screen is chosen when the activity is created. That covers the
 * maintenance property, the onboarding status, the stored city and the canned answers. The
 * maintenance property and AppCompat's night mode are process-wide, so clearConfig resets both
 * after every test.
 */
package com.veltario.client.jobs.shell

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.KeyValueStorage
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.R
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.data.theme.VeltarioThemeMode
import com.veltario.client.features.clientwebview.SiteWebViewFragment
import com.veltario.client.features.maintenance.MaintenanceFragment
import com.veltario.client.features.menu.settings.SettingsFragment
import com.veltario.client.features.menu.settings.themedesign.ThemeDesignFragment
import com.veltario.client.features.onboarding.OnboardingFragment
import com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServiceFragment
import com.veltario.client.features.root.RootActivityV2
import com.veltario.client.navigation.LastUpdateScreen
import com.veltario.client.navigation.OnboardingScreen
import com.veltario.client.navigation.SettingsScreen
import com.veltario.client.navigation.SiteWebViewScreen
import com.veltario.client.testing.AppJobTest
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.applicationcity.ApplicationCityRepository
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.cabinet.CabinetFragment
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.uikit.tabbar.TabBarItemView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Area 1, app start and shell: the first screens RootPresenterV2 picks, the site shell and the settings. */
class ShellJobsTest : AppJobTest() {

    /**
     * Without this reset, the maintenance flag and the MODE_NIGHT_YES set by the dark theme test
     * would carry over into the next test in the same JVM.
     */
    @After
    fun clearConfig() {
        System.clearProperty("remoteconfig.maintenance_error_is_visible")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * This is a getter, so each read fetches the storage from the current scope instead of keeping
     * one instance.
     */
    private val prefs get() = scope.getInstance(KeyValueStorage::class.java)

    /**
     * The default is the package's launcher intent, and `!!` fails the test if the manifest
     * declares none. setup() takes the activity to resumed, and settle() runs afterwards so work
     * posted during start has run before any assertion.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): RootActivityV2 =
        Robolectric.buildActivity(RootActivityV2::class.java, intent).setup().get().also { settle() }

    /**
     * This returns the fragment now in the R.id.content container, or null when nothing is shown
     * there.
     */
    private fun RootActivityV2.top(): Fragment? = supportFragmentManager.findFragmentById(R.id.content)

    /**
     * Once onboarding is marked shown, a later launch opens SiteWebViewFragment directly, as the
     * job 6 tests show. Without it, the launch starts at NoGoogleServiceFragment.
     */
    private fun onboardingShown() = scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()

    // job 2
    @Test
    fun maintenanceFlagOfRemoteConfigShowsTheStubWithACallAction() {
        // The flag must be set before launch(), because the start screen is picked while the
        // activity is being set up.
        System.setProperty("remoteconfig.maintenance_error_is_visible", "true")

        val activity = launch()

        // The cast fails the test with a ClassCastException if any other screen is on top.
        val screen = activity.top() as MaintenanceFragment
        assertEquals(app.getString(R.string.maintenance_technical_work_in_progress),
            screen.requireView().findViewById<TextView>(R.id.title).text.toString())
        screen.requireView().findViewById<View>(R.id.call).performClick()
        settle()
        // nextStartedActivity returns the intent the call button started, which is expected to be
        // ACTION_DIAL with a tel: URI built from the phone string.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + app.getString(R.string.maintenance_phone), dial.dataString)
    }

    // job 4 (the launch to this screen is VeltarioApplicationTest's)
    @Test
    fun noGoogleServicesScreenGoesOnToOnboardingWhenDone() {
        // With no setup at all, the first screen is NoGoogleServiceFragment. Pressing done must
        // then replace it with onboarding.
        val activity = launch()
        val screen = activity.top() as NoGoogleServiceFragment

        screen.requireView().findViewById<View>(R.id.doneAction).performClick()
        settle()

        assertTrue(activity.top() is OnboardingFragment)
    }

    // job 3
    @Test
    fun onboardingStartSectionIsSavedAndTheSiteOpens() {
        val screen = open<OnboardingFragment>(OnboardingScreen)
        val recycler = screen.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The list is scrolled to its last page and then measured and laid out by hand at
        // 1080x1920, so that the last item is bound and its applyMortgage button can be found.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        settle()

        // The activity is captured before the click, because the click replaces the onboarding
        // fragment, and requireActivity() on a detached fragment throws.
        val activity = screen.requireActivity()
        recycler.findViewById<View>(R.id.applyMortgage).performClick()
        settle()

        // The chosen section is stored under NEXT_NAVIGATION_ITEM for the site to pick up. The
        // onboarding status is also saved, and the site replaces onboarding.
        assertEquals("MORTGAGE_ONBOARDING", prefs.getString("NEXT_NAVIGATION_ITEM"))
        assertTrue(scope.getInstance(OnboardingRepository::class.java).getStatusShowedFromCache())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is SiteWebViewFragment)
    }

    // job 5
    @Test
    fun lastUpdateInfoCloseMarksItShownAndOpensTheSite() {
        val screen = open<Fragment>(LastUpdateScreen)
        val activity = screen.requireActivity()

        screen.requireView().findViewById<View>(R.id.lastUpdateInfoCloseButton).performClick()
        settle()

        // Closing the screen stores the version string under LAST_VERSION_WHICH_SHOWED, so this
        // screen counts as seen.
        assertEquals("2.26.0", prefs.getString("LAST_VERSION_WHICH_SHOWED"))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is SiteWebViewFragment)
    }

    // job 6
    @Test
    fun launchAfterOnboardingOpensTheSiteAndSendsForeignLinksOutside() {
        onboardingShown()
        val activity = launch()

        val webView = (activity.top() as SiteWebViewFragment).requireView().findViewById<WebView>(R.id.webView)
        // The site screen's first load must be the site's root address.
        assertEquals("https://realty-site.example/", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // the device's browser
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/article/1")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // A true return means the web view does not load the foreign link itself. The ResolveInfo
        // registered just above lets the VIEW intent resolve to a browser, and the intent started
        // carries the same URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://news.example/article/1")))
        assertEquals("https://news.example/article/1", shadowOf(activity).nextStartedActivity.dataString)
    }

    // job 6: a site link arriving while the site is open loads in that page, which is not replaced
    @Test
    fun siteLinkWhileTheSiteIsOpenLoadsInTheSamePage() {
        onboardingShown()
        // The controller is kept, unlike in launch(), so that newIntent can deliver a second
        // intent to the same activity.
        val controller = Robolectric.buildActivity(RootActivityV2::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().also { settle() }
        val site = controller.get().top() as SiteWebViewFragment
        val webView = site.requireView().findViewById<WebView>(R.id.webView)
        // The page finish is reported by hand, so the site counts as loaded before the link
        // arrives.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://realty-site.example/")

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://realty-site.example/bonus")))
        settle()

        // assertSame checks the instance, so a fresh SiteWebViewFragment for the link would fail
        // even though its type matches.
        assertSame(site, controller.get().top())
        assertEquals("https://realty-site.example/bonus", shadowOf(webView).lastLoadedUrl)
    }

    // job 7
    @Test
    fun siteLoginStoresTheTokenAndLoadsTheProfile() {
        // The profile answer is registered before the screen opens, so the request made after
        // login gets it.
        answer("v2/lkuser", """{"userdata":{"id":42,"phone":"79990000000","login":"79990000000"}}""")
        val screen = open<SiteWebViewFragment>(SiteWebViewScreen())
        val webView = screen.requireView().findViewById<WebView>(R.id.webView)

        // The page's LOGIN message is delivered as a console message through the chrome client.
        // Its auth_hash then has to come back as the Bearer token on the profile request.
        shadowOf(webView).webChromeClient!!.onConsoleMessage(
            ConsoleMessage("""{"action":"LOGIN","payload":{"auth_hash":"site-token"}}""", "", 0, ConsoleMessage.MessageLevel.LOG))
        settle()

        val profile = sent("v2/lkuser").single()
        assertEquals("GET", profile.method)
        assertEquals("Bearer site-token", profile.getHeader("Authorization"))
        // Starting and finishing a page by hand lets the screen inject its script. The script
        // evaluated last must carry the stored token.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://realty-site.example/lk", null)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://realty-site.example/lk")
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("site-token"))
    }

    // job 8
    @Test
    fun aChosenCityIsCheckedForTheSpacePlatformAtStart() {
        onboardingShown()
        // blockingAwait() makes sure the city is stored before launch(), which is what triggers
        // the city check.
        scope.getInstance(ApplicationCityRepository::class.java).put(23).blockingAwait()
        answer("v1/mobile/city-version", """{"success":true}""")

        launch()

        val cityId = scope.getInstance(ApplicationCityInteractor::class.java).getCityId()
        // orEmpty() turns a missing filter into "", so assertTrue fails with the filter as its
        // message instead of throwing.
        val filter = sent("v1/mobile/city-version").single().requestUrl!!.queryParameter("filter").orEmpty()
        // The filter must contain the city_id condition with the id read back from the interactor,
        // plus the app's name. The answer's success then marks the city as a space city.
        assertTrue(filter, filter.contains("[\"=\", \"city_id\", $cityId]") && filter.contains("\"veltario\""))
        assertTrue(scope.getInstance(CitiesWithSpaceInteractor::class.java).isSpaceCity())
    }

    // job 10
    @Test
    fun darkThemeChosenInSettingsIsStored() {
        val settings = open<SettingsFragment>(SettingsScreen)
        settings.requireView().findViewById<View>(R.id.designThemeCell).performClick()
        settle()
        // all() walks the nested fragment managers, because the theme dialog may not be a direct
        // child of the activity. single() fails on zero or several matches.
        val dialog = settings.requireActivity().supportFragmentManager.all().filterIsInstance<ThemeDesignFragment>().single()

        // The presenter is called directly to choose dark, and the done click then applies it.
        dialog.presenter.onDarkThemeClick()
        // The click applies the night mode at once; the activities' recreation it posts is left unrun.
        dialog.requireView().findViewById<View>(R.id.done).performClick()

        assertEquals(VeltarioThemeMode.DARK, scope.getInstance(VeltarioThemeInteractor::class.java).themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    // job 9
    @Test
    fun tappingATabOpensItsStartScreen() {
        // The tabs open with CHAT selected, and the current tab fragment's tag is the tab's name.
        val tabs = open<BottomTabsFragment>(BottomTabsScreen(BottomTabs.CHAT, true))
        assertEquals("CHAT", tabs.currentTabFragment!!.tag)

        // The items are collected depth-first and indexed by BottomTabs.CABINET.id. This relies on
        // the id being the item's position in the bar.
        val items = tabs.requireView().findViewById<ViewGroup>(R.id.navigation).descendants().filterIsInstance<TabBarItemView>()
        // The main looper clock is advanced by a second, so delayed work posted when the tabs were
        // shown runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        items[BottomTabs.CABINET.id].performClick()
        settle()

        val cabinet = tabs.currentTabFragment!!
        assertEquals("CABINET", cabinet.tag)
        // The tab's start screen sits in its own R.id.container, one fragment level below the tab.
        assertTrue(cabinet.childFragmentManager.findFragmentById(R.id.container) is CabinetFragment)
    }

    // job 11
    @Test
    fun requiredUpdateShowsTheNoticeWithoutAClose() {
        // The canned answer is matched by the api_key query, and the request path carries no other
        // marker.
        onboardingShown()
        // The SPACE version check (posted to the base path with the api key) says the build must be updated.
        answer("?api_key=", """{"isMaintained":false,"maxVersion":"3.0","description":"Новый поиск на карте","isUpdateRequired":true}""")

        val view = launch().top()!!.requireView()

        assertEquals("Новый поиск на карте", view.findViewById<TextView>(R.id.updateDescription).text.toString())
        // isShown is true only when the view and every ancestor are visible, so the
        // unsupported-version text must really be on screen.
        assertTrue(view.findViewById<View>(R.id.notSupportText).isShown)
    }

    /**
     * Fragments are listed depth-first, each one before its children.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * The result leaves out the view itself, and a view that is not a ViewGroup gives an empty
     * list.
     */
    private fun View.descendants(): List<View> =
        if (this is ViewGroup) (0 until childCount).flatMap { listOf(getChildAt(it)) + getChildAt(it).descendants() } else emptyList()

    /**
     * This is a minimal request for a main-frame GET with a user gesture and no redirect, which is
     * enough for shouldOverrideUrlLoading.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
