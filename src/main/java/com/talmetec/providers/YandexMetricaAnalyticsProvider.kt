/*
 * Adapts the Yandex Metrica SDK to AnalyticsProvider. appMetricaKey must be assigned before
 * initialize, which builds the config from it and activates the SDK. Events are reported with or
 * without attributes, and errors are reported under the event's name.
 */
package com.talmetec.providers

import android.app.Application
import com.talmetec.BaseAnalyticEvent
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

/**
 * Позволяет использовать Yandex Metrica в проджекте
 */
class YandexMetricaAnalyticsProvider : AnalyticsProvider {

    /**
     * If this is still unset, initialize throws UninitializedPropertyAccessException.
     */
    lateinit var appMetricaKey: String

    override fun initialize(application: Application) {
        val config = YandexMetricaConfig.newConfigBuilder(appMetricaKey)
            .withSessionTimeout(600)
            .withCrashReporting(true)
            .withLocationTracking(true)
            .build()

        YandexMetrica.activate(application.applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(application)
    }

    override fun sendEvent(eventName: String, args: Map<String, Any?>?) {
        // A null map falls through to the overload that takes no attributes.
        args?.let {
            YandexMetrica.reportEvent(eventName, it)
        } ?: YandexMetrica.reportEvent(eventName)
    }

    override fun reportError(event: BaseAnalyticEvent, error: Throwable) {
        YandexMetrica.reportError(event.eventName, error)
    }

    companion object
}
