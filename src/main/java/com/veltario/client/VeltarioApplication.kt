/*
 * Runs the app-wide set-up once per process, in an order the calls depend on. onCreate opens the
 * application scope and installs its modules first, because most later services are taken from
 * that scope. Next come analytics, the catalogs interactor and the map, then three scheduled jobs
 * and the consultant chat connection. Last, a callback is registered that hooks each activity as
 * it is created. The injector and onCreate open the same named scope, so both see one set of
 * bindings.
 */
package com.veltario.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import client.veltario.com.android.toothpick.injector.HasInjector
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.chat.echat.UserInfo
import com.core.models.di.DbModule
import com.core.stuffs.android.WindowInsetsHolder
import com.core.stuffs.locale.LocaleInteractor
import com.dratatix.KeyValueStorage
import com.quararo.map.YandexMap
import com.quararo.objects.ObjectsModule
import com.quararo.parsecatalogs.ParseCatalogsInteractor
import com.talmetec.AnalyticsInteractor
import com.talmetec.CrashlyticsProvider
import com.talmetec.providers.FirebaseAnalyticsProvider
import com.talmetec.providers.YandexMetricaAnalyticsProvider
import com.veltario.client.buisness.catalogs.city.office.OfficeHolidayWorkInfoInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantSocketLifecycle
import com.veltario.client.buisness.denied.DeniedActions
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.veltario.client.data.applicationbanner.RefreshHolidaysWorkInfoWorker
import com.veltario.client.data.specialists.BannerSpecialistWorker
import com.veltario.client.di.VeltarioModule
import com.veltario.client.buisness.analytics.appsflyer.AppsFlyerAnalyticsProvider
import com.veltario.echat.EChatTypeRegister
import com.veltario.echat.di.EChatApiHost
import com.veltario.echat.di.EChatAppTokenValue
import com.veltario.echat.di.EChatMemberType
import com.veltario.filter.FilterModule
import com.veltario.models.di.ModelsModule
import com.veltario.notification.di.NotificationModule
import com.veltario.updatecatalogs.RefreshCatalogsWorker
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.OkHttpClient
import timber.log.Timber
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Opens the application scope with the modules the code defines for it and runs the app-wide
 * set-up. The e-chat host and app token, the AppMetrica and AppsFlyer keys and the Parse server are
 * settings: the system properties "veltario.echat.host", "veltario.echat.token",
 * "veltario.appmetrica.key", "veltario.appsflyer.key", "veltario.parse.url", "veltario.parse.appid"
 * and "veltario.parse.key".
 */
class VeltarioApplication : Application(), HasInjector {

    /**
     * The application scope, for fragments whose activity has no injector of its own.
     */
    override val injector = object : ToothpickInjector() {
        // A getter, not a stored value: each read calls openScope, which returns the already open
        // scope of that name instead of a new one.
        override val scope: Scope
            get() = Toothpick.openScope("APPLICATION_SCOPE")
    }

    override fun onCreate() {
        super.onCreate()
        val scope = Toothpick.openScope("APPLICATION_SCOPE")
        // All seven modules are installed before the first getInstance below, so every later
        // lookup sees their bindings.
        scope.installModules(
            VeltarioModule(this),
            DbModule(this),
            ModelsModule(this),
            ObjectsModule(),
            FilterModule(),
            NotificationModule(),
            EChatModule()
        )

        val yandexMetrica = YandexMetricaAnalyticsProvider()
        // The property is read once here. The key must be set on the provider before initialize
        // runs in the loop below.
        yandexMetrica.appMetricaKey = System.getProperty("veltario.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        val appsFlyer = AppsFlyerAnalyticsProvider()
        appsFlyer.devKey = System.getProperty("veltario.appsflyer.key", "")
        // Each provider is initialized before it is added, so it is already set up by the time
        // AnalyticsInteractor can pass it an event.
        listOf(FirebaseAnalyticsProvider(), yandexMetrica, appsFlyer).forEach {
            it.initialize(this)
            AnalyticsInteractor.addProvider(it)
        }
        // The crash provider is set before initialize, which takes the KeyValueStorage from the
        // now-populated scope.
        AnalyticsInteractor.crashAnalyticProvider = CrashlyticsProvider()
        AnalyticsInteractor.initialize(false, scope.getInstance(KeyValueStorage::class.java))

        // The Parse catalogs go through the app's own HTTP client.
        scope.getInstance(ParseCatalogsInteractor::class.java).initialize(
            System.getProperty("veltario.parse.appid", "veltario"),
            System.getProperty("veltario.parse.key", ""),
            System.getProperty("veltario.parse.url", "https://parse.sample-realty.example/parse/"),
            this,
            scope.getInstance(OkHttpClient::class.java).newBuilder()
        )
        // The map is started with the current locale as a string, for example ru_RU from
        // Locale.toString.
        YandexMap.veltarioNewInstance(this, LocaleInteractor.getLocale().toString())

        // Each of the three interactors gets the worker class that its scheduled job runs.
        scope.getInstance(UpdateCatalogsInteractor::class.java).scheduleRefreshCatalogsJob(RefreshCatalogsWorker::class.java)
        scope.getInstance(OfficeHolidayWorkInfoInteractor::class.java).scheduleRefreshHolidaysWorkInfoJob(RefreshHolidaysWorkInfoWorker::class.java)
        scope.getInstance(SpecialistFeedbackInteractorImpl::class.java).scheduleBannerSpecialistJob(BannerSpecialistWorker::class.java)
        // The online-consultant chat's socket follows the profile and the city's chat for the app's life.
        scope.getInstance(ConsultantChatInteractor::class.java).connectToChat().subscribeBy(onError = { Timber.e(it) })

        // Hooks every activity as it is created; the other six callbacks do nothing.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Every activity's decor view is passed to WindowInsetsHolder. Only activities
                // that are LifecycleOwners, as AppCompat ones are, also get the consultant socket
                // observer, looked up in the scope for each activity.
                WindowInsetsHolder.attach(activity.window.decorView)
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(scope.getInstance(ConsultantSocketLifecycle::class.java))
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        // These three calls run on every process start, after the scope and analytics are ready.
        CacheCleanup.initialize(this)
        DeniedActions.initialize()
        InstallReferrer(this).receiveReferrer()
    }

    /** The client app talks to e-chat as a customer. */
    private class EChatModule : Module() {
        /**
         * Binds the member type in two ways: as the named enum value, and inside an
         * EChatTypeRegister built from its value. The host and token are read from system
         * properties once, when the module is built.
         */
        init {
            bind(UserInfo.MemberType::class.java).withName(EChatMemberType::class.java).toInstance(UserInfo.MemberType.CUSTOMER)
            bind(EChatTypeRegister::class.java).toInstance(EChatTypeRegister(UserInfo.MemberType.CUSTOMER.value))
            // Both strings are bound under qualifier annotations, so injections of a plain String
            // are not affected.
            bind(String::class.java).withName(EChatApiHost::class.java)
                .toInstance(System.getProperty("veltario.echat.host", "chat.example"))
            bind(String::class.java).withName(EChatAppTokenValue::class.java)
                .toInstance(System.getProperty("veltario.echat.token", ""))
        }
    }
}
