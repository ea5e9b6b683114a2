/*
 * Checks the app's background paths in Robolectric tests: pushes, links into the site web view,
 * WorkManager workers and start-up checks. Pushes reach the messaging service either directly or
 * as a receive broadcast. Links start RootActivityV2 through launch(). Workers are built by
 * WorkManager's own factory and run synchronously on the test thread. Outcomes are read from
 * posted notifications, KeyValueStorage and the requests the mock server records. One test sets a
 * system property, which the @After method clears so it does not carry into later tests in the
 * same JVM.
 */
package com.veltario.client.jobs.shell

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.core.stuffs.compat.getAppVersion
import com.dratatix.KeyValueStorage
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.data.token.AccessTokenState
import com.quararo.authorization.token.AccessTokenInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.veltario.client.R
import com.veltario.client.buisness.giftflat.GiftFlatNotificationWorker
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.data.applicationbanner.RefreshHolidaysWorkInfoWorker
import com.veltario.client.data.specialists.BannerSpecialistWorker
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.core.models.data.city.CityEntity
import io.objectbox.Box
import com.veltario.client.features.clientwebview.SiteWebViewFragment
import com.veltario.client.features.root.RootActivityV2
import com.veltario.client.testing.AppJobTest
import com.veltario.notification.firebase.FirebaseMessagingService
import com.veltario.updatecatalogs.RefreshCatalogsWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Area 15: pushes, links into the site shell, the app's workers and the start-up checks. */
class BackgroundJobsTest : AppJobTest() {

    /**
     * Runs after every test, whether or not that test set the property.
     */
    @After
    fun clearConfig() {
        System.clearProperty("remoteconfig.is_check_ip_block_enabled")
    }

    /**
     * A getter, so storage is resolved from scope on each use rather than once per instance.
     */
    private val prefs get() = scope.getInstance(KeyValueStorage::class.java)

    /**
     * Robolectric's shadow keeps every notification the app posted, which is what the tests read
     * titles from.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * setup() takes the activity through create, start and resume before settle() runs the work
     * that start-up queued.
     */
    private fun launch(intent: Intent): RootActivityV2 =
        Robolectric.buildActivity(RootActivityV2::class.java, intent).setup().get().also { settle() }

    /** The worker WorkManager's own factory makes for [worker], run as its executor would run it. */
    private fun run(worker: Class<out Worker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        // Relies on WorkManager already being initialised for the app; its configuration supplies
        // the app's worker factory.
        val workManager = WorkManagerImpl.getInstance(app)
        val config = workManager.configuration
        // Each run gets a fresh random id, the given input, no tags and run attempt 0.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            config.executor, workManager.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        // createWorkerWithDefaultFallback falls back to reflective construction if the custom
        // factory makes nothing. The cast to Worker lets doWork run synchronously here; a worker
        // that is not a Worker throws ClassCastException.
        return (config.workerFactory.createWorkerWithDefaultFallback(app, worker.name, params) as Worker).doWork()
    }

    /**
     * One open office in city 23, whose site host the catalog tests later look up.
     */
    private val OFFICES = """{"list":[{"id":101,"city_id":23,"mnemonic":"tmn","name":"Тюмень, офис на Республики","site":"tmn.realty.example",
        "email":"tmn@realty.example","office_phone":"+73452000000","area_code":"3452","coords":"57.153033,65.534328","currency_lk":"RUB",
        "geo_city_id":23,"filial":"0","office_hours":"09:00-19:00","timezone_offset":"+05:00","order":"1","status":"open"}]}"""

    /**
     * Only stores a token; no profile is loaded.
     */
    private fun signedIn() = scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("user-token").blockingAwait()

    // job 129
    @Test
    fun pushWithANotificationIsShownAsALocalNotification() {
        // create() runs the service's onCreate before a message is handed to it.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        // The gcm.n.* keys form the notification part of an FCM message, so this payload carries a
        // title and body besides the data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Заявка")
            putString("gcm.n.body", "Статус изменён")
            putString("action", "fcmTicketStatusChanged")
            putString("info", """{"ticket_id":"15"}""")
        }))

        // single() requires exactly one posted notification.
        val shown = notifications.single()
        // "android.title" and "android.text" are the Notification extras holding the title and
        // body.
        assertEquals("Заявка", shown.extras.getCharSequence("android.title").toString())
        assertEquals("Статус изменён", shown.extras.getCharSequence("android.text").toString())
    }

    // job 129, a data-only push with its own notification
    @Test
    fun dataOnlyPushWithACustomNotificationIsShown() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        // With no gcm.n.* keys the message is data-only, and the title must come from
        // custom_notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m2")
            putString("custom_notification", """{"title":"Заявка","body":"Статус изменён"}""")
        }))

        assertEquals("Заявка", notifications.single().extras.getCharSequence("android.title").toString())
    }

    // job 129, the silent push
    @Test
    fun silentCounterPushSetsTheBadgeCount() {
        // The push arrives as the FCM receive broadcast to this package, so it goes through the
        // receiver rather than a direct call.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("action", "SET_COUNTER").putExtra("info", """{"count":3}"""))
        // Polls for up to ten wall-clock seconds, settling every 50 ms, because the counter can be
        // written off the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (prefs.getInt("BADGE_COUNT") == null && System.currentTimeMillis() < deadline) { settle(); Thread.sleep(50) }

        assertEquals(3, prefs.getInt("BADGE_COUNT"))
        // A silent push must post nothing.
        assertTrue(notifications.isEmpty())
    }

    // job 130
    @Test
    fun newPushTokenIsSavedOnTheBackend() {
        answer("v1/fcm/save", """{"success":true}""")
        // Firebase saves a new token in its store (for the sender id and the app's version code), then calls onNewToken.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", app.getString(R.string.gcm_defaultSenderId), "token-2", "1")

        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("token-2")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the same way as the badge test until the save request is recorded.
        while (sent("v1/fcm/save").isEmpty() && System.currentTimeMillis() < deadline) { settle(); Thread.sleep(50) }

        val body = sent("v1/fcm/save").single().body.readUtf8()
        // The app version is read with the same getAppVersion helper, so the expected value
        // matches the installed build.
        assertTrue(body, body.contains(""""token":"token-2"""") && body.contains(""""app_version":"${app.getAppVersion()}""""))
    }

    // job 131
    @Test
    fun siteLinkOpensInTheSiteWebView() {
        val link = "https://realty-site.example/bonus"
        // setPackage keeps the intent inside the app.
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))

        // The cast fails if R.id.content holds anything but the site page.
        val webView = (activity.supportFragmentManager.findFragmentById(R.id.content) as SiteWebViewFragment)
            .requireView().findViewById<WebView>(R.id.webView)
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://realty-site.example/")

        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        // Opening a link is expected to mark onboarding as shown.
        assertTrue(scope.getInstance(OnboardingRepository::class.java).getStatusShowedFromCache())
    }

    // job 131, a tapped push
    @Test
    fun tappedPushIsHandedToTheSitePage() {
        // Onboarding is marked shown beforehand, so this launch takes the path for a user who has
        // seen it.
        scope.getInstance(OnboardingRepository::class.java).saveStatusShowed()
        // The launch intent carries the same action and info extras as the push's data.
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("action", "fcmTicketStatusChanged").putExtra("info", """{"ticket_id":"15"}""")
        val activity = launch(tap)

        val webView = (activity.supportFragmentManager.findFragmentById(R.id.content) as SiteWebViewFragment)
            .requireView().findViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://realty-site.example/")

        // lastEvaluatedJavascript is the last script handed to evaluateJavascript on this view.
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.contains("fcmTicketStatusChanged") && script.contains("ticket_id"))
    }

    // job 134
    @Test
    fun scheduledCatalogsWorkerRefreshesTheOffices() {
        // The unique work must already have been scheduled by app start-up before the worker is
        // run by hand.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("REFRESH_CURRENCY_JOB").get().isEmpty())
        answer("v1/catalogs/e_offices/list", OFFICES)

        assertEquals(ListenableWorker.Result.success(), run(RefreshCatalogsWorker::class.java))

        assertTrue(scope.getInstance(OfficeInteractor::class.java).isHostsExists("tmn.realty.example"))
        // A stored update timestamp shows the run completed its bookkeeping.
        assertTrue(prefs.getLong("LAST_CATALOGS_UPDATE_DATE") != null)
    }

    // job 135
    @Test
    fun firstStartSeedsTheCatalogs() {
        answer("v1/catalogs/e_offices/list", OFFICES)

        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertTrue(scope.getInstance(OfficeInteractor::class.java).isHostsExists("tmn.realty.example"))
    }

    // job 136
    @Test
    fun holidaysWorkerStoresTheOfficeBannerOfTheCity() {
        // The path is built from the current app city's id, so the answer matches whatever city
        // start-up set.
        val cityId = scope.getInstance(ApplicationCityInteractor::class.java).getCityId()
        answer("v1/catalogs/$cityId/office-banner", """[{"text_header":"Офис на Ленина","text_time_mobile":"31 декабря до 15:00"}]""")

        assertEquals(ListenableWorker.Result.success(), run(RefreshHolidaysWorkInfoWorker::class.java))

        // orEmpty() makes a missing key fail the assertion instead of throwing.
        assertTrue(prefs.getString("HOLIDAYS_WORK_INFO").orEmpty().contains("31 декабря до 15:00"))
    }

    // job 138
    @Test
    fun giftFlatWorkerPostsTheRaffleReminder() {
        val input = Data.Builder().putString("title", "Розыгрыш квартиры").putString("body", "Итоги сегодня").build()

        assertEquals(ListenableWorker.Result.success(), run(GiftFlatNotificationWorker::class.java, input))

        assertEquals("Розыгрыш квартиры", notifications.single().extras.getCharSequence("android.title").toString())
    }

    // job 139
    @Test
    fun unauthorizedAnswerSignsTheUserOut() {
        // The 401 answer is registered only after launch, so start-up requests are answered
        // normally.
        signedIn()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        answerRaw("", """{"message":"Unauthorized"}""", 401)

        // onErrorComplete swallows the load's failure; only the sign-out it triggers is checked.
        scope.getInstance(ProfileInteractorClient::class.java).load().onErrorComplete().blockingAwait()
        settle()

        // After the 401 the token state must no longer be TOKEN.
        assertFalse(scope.getInstance(AccessTokenInteractor::class.java).get() is AccessTokenState.TOKEN)
    }

    // job 140
    @Test
    fun blockedAddressIsUnblockedAtStart() {
        // Enables the start-up block check for this test only; clearConfig removes it afterwards.
        System.setProperty("remoteconfig.is_check_ip_block_enabled", "true")
        // The first check reports the address blocked, and the second reports it unblocked.
        answer("info/", """{"host":"10.0.0.66","is_blocked":true}""")
        answer("mobileapp/", """{"host":"10.0.0.66","is_blocked":false}""")

        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        // Exactly one unblock request must be sent.
        assertEquals(1, sent("mobileapp/").size)
    }

    // job 137
    @Test
    fun specialistBannerWorkerOffersToRateTheSpecialistOfARecentDeal() {
        signedIn()
        @Suppress("UNCHECKED_CAST")
        val city = (scope.getInstance(Box::class.java, "com.core.models.di.CityBox") as Box<CityEntity>).put(CityEntity(title = "Тюмень"))
        answer("v2/tickets/list-from-lk", """[{"ticket_id":"77","staff_id":"301","type_id":"1","city_id":"$city","status":"open",
            "created":"2024-03-01 10:00:00","updated":"2024-03-01 10:00:00","type":{"type_name":"Покупка","type_id":"1"},
            "staff_view":{"id":"301","fio":"Петрова Анна Сергеевна","position_name":"Специалист по недвижимости","photo":"",
            "work_status":"working","user_status":"active"}}]""")

        assertEquals(ListenableWorker.Result.success(), run(BannerSpecialistWorker::class.java))

        // The worker must ask for 50 tickets per page.
        assertEquals("50", sent("v2/tickets/list-from-lk").single().requestUrl!!.queryParameter("perPage"))
        // blockingFirst waits for the first banner emitted after the worker ran.
        val banner = scope.getInstance(SpecialistFeedbackInteractorImpl::class.java).observeEvaluateSpecialist().blockingFirst()
        assertEquals("Петрова Анна Сергеевна", banner.fio)
    }
}
