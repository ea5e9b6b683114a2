package com.veltario.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.core.models.data.chat.echat.UserInfo
import com.core.models.di.DbModule
import com.core.stuffs.android.WindowInsetsHolder
import com.quararo.objects.ObjectsModule
import com.talmetec.AnalyticsInteractor
import com.talmetec.providers.FirebaseAnalyticsProvider
import com.talmetec.providers.YandexMetricaAnalyticsProvider
import com.veltario.echat.EChatTypeRegister
import com.veltario.echat.di.EChatApiHost
import com.veltario.echat.di.EChatAppTokenValue
import com.veltario.echat.di.EChatMemberType
import com.veltario.filter.FilterModule
import com.veltario.models.di.ModelsModule
import com.veltario.notification.di.NotificationModule
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Opens the application scope with the modules the code defines for it and runs the app-wide
 * set-up. The e-chat host and app token and the AppMetrica key are settings: the system properties
 * "veltario.echat.host", "veltario.echat.token" and "veltario.appmetrica.key".
 */
class VeltarioApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val scope = Toothpick.openScope("APPLICATION_SCOPE")
        scope.installModules(
            DbModule(this),
            ModelsModule(this),
            ObjectsModule(),
            FilterModule(),
            NotificationModule(),
            EChatModule()
        )

        val yandexMetrica = YandexMetricaAnalyticsProvider()
        yandexMetrica.appMetricaKey = System.getProperty("veltario.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        listOf(FirebaseAnalyticsProvider(), yandexMetrica).forEach {
            it.initialize(this)
            AnalyticsInteractor.addProvider(it)
        }

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                WindowInsetsHolder.attach(activity.window.decorView)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        CacheCleanup.initialize(this)
        InstallReferrer(this).receiveReferrer()
    }

    /** The client app talks to e-chat as a customer. */
    private class EChatModule : Module() {
        init {
            bind(UserInfo.MemberType::class.java).withName(EChatMemberType::class.java).toInstance(UserInfo.MemberType.CUSTOMER)
            bind(EChatTypeRegister::class.java).toInstance(EChatTypeRegister(UserInfo.MemberType.CUSTOMER.value))
            bind(String::class.java).withName(EChatApiHost::class.java)
                .toInstance(System.getProperty("veltario.echat.host", "chat.example"))
            bind(String::class.java).withName(EChatAppTokenValue::class.java)
                .toInstance(System.getProperty("veltario.echat.token", ""))
        }
    }
}
