/*
 * Adapts the AppsFlyer SDK to the AnalyticsProvider interface. devKey must be assigned before
 * initialize. initialize stores the application context, inits the SDK with a listener that only
 * logs attribution and conversion data, and then starts it. sendEvent forwards events using that
 * stored context, and if logging throws it reports APPS_FLYER_LOST_CONTEXT through
 * AnalyticsInteractor instead. reportError does nothing.
 */
package com.veltario.client.buisness.analytics.appsflyer

import android.app.Application
import android.content.Context
import android.util.Log
import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.talmetec.providers.AnalyticsProvider
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalyticsProvider : AnalyticsProvider {

    companion object {
        private const val LOG_TAG = "APPS_FLYER_ANALYTIC"

        enum class AppsFlyerAnalyticsEvent(override val eventName: String) :
            BaseAnalyticEvent {
            /**
             * This string is the event name reported when sendEvent catches an exception.
             */
            APPS_FLYER_LOST_CONTEXT("apps_flyer_lost_context")
        }
    }

    /**
     * This is set only in initialize. Reading it earlier throws
     * UninitializedPropertyAccessException, which the catch in sendEvent turns into
     * APPS_FLYER_LOST_CONTEXT.
     */
    private lateinit var applicationContext: Context

    /**
     * This must be set by the owner before initialize, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var devKey: String

    /**
     * This is the SDK's shared instance, so init and start affect every user of AppsFlyerLib in
     * the process.
     */
    private val appsFlyerInstance: AppsFlyerLib = AppsFlyerLib.getInstance()

    override fun initialize(application: Application) {
        applicationContext = application.applicationContext
        appsFlyerInstance.init(
            devKey,
            object : AppsFlyerConversionListener {
                // The attribution and conversion callbacks only write to Logcat, and none of their
                // data is kept or forwarded.
                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
                    for (attrName in attributionData.keys)
                        Log.d(LOG_TAG, "attribute: " + attrName + " = " + attributionData[attrName]);
                }

                override fun onAttributionFailure(errorMessage: String) {
                    Log.d(LOG_TAG, "error onAttributionFailure : $errorMessage");
                }

                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
                    for (attrName in conversionData.keys)
                        Log.d(
                            LOG_TAG,
                            "attribute: " + attrName + " = " + conversionData[attrName]
                        );
                }

                override fun onConversionDataFail(errorMessage: String) {
                    Log.d(LOG_TAG, "error getting conversion data: $errorMessage");
                }
            },
            application.applicationContext
        )

        // start is called after init so the SDK already has the dev key and listener.
        appsFlyerInstance.start(application)
    }

    override fun sendEvent(eventName: String, args: Map<String, Any?>?) {
        // The catch covers any Exception, including calls made before initialize has run.
        try {
            appsFlyerInstance.logEvent(applicationContext, eventName, args)
        } catch (e: Exception) {
            AnalyticsInteractor.sendEvent(AppsFlyerAnalyticsEvent.APPS_FLYER_LOST_CONTEXT)
        }
    }

    // AnalyticsInteractor.reportError has already sent the event with the error through sendEvent;
    // AppsFlyer takes no throwables.
    override fun reportError(event: BaseAnalyticEvent, error: Throwable) = Unit
}
