/*
 * Adapts Firebase Analytics to the AnalyticsProvider interface. initialize must run before
 * sendEvent, because it is the only place that sets the firebaseAnalytics field. sendEvent turns
 * the argument map into a Bundle by matching each value's runtime type. reportError sends the
 * throwable to the crash provider held by AnalyticsInteractor, not to Firebase Analytics.
 */
package com.talmetec.providers

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

/**
 * Позволяет использовать Firebase Analytic в проджекте
 */

class FirebaseAnalyticsProvider : AnalyticsProvider {

    /**
     * Calling sendEvent before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun initialize(application: Application) {
        FirebaseApp.initializeApp(application.applicationContext)
        FirebaseApp.initializeApp(application)
        firebaseAnalytics = FirebaseAnalytics.getInstance(application.applicationContext)
    }

    override fun sendEvent(eventName: String, args: Map<String, Any?>?) {
        firebaseAnalytics.logEvent(
            eventName,
            args?.let { toBundle(args) }
        )
    }

    /**
     * The branches are tried in order, so a value that fits several types takes the first one. For
     * example, a String goes to putString before the Serializable branch is reached. A null value,
     * or a type that no branch matches, throws, and that aborts the whole event.
     */
    private fun <T> toBundle(map: Map<String, T>): Bundle = Bundle().apply {
        map.forEach { (key, value) ->
            when (value) {
                is Int -> putInt(key, value)
                is String -> putString(key, value)
                is Char -> putChar(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Parcelable -> putParcelable(key, value)
                is Byte -> putByte(key, value)
                is Serializable -> putSerializable(key, value)
                is Short -> putShort(key, value)
                is Boolean -> putBoolean(key, value)
                is Double -> putDouble(key, value)
                is IntArray -> putIntArray(key, value)
                is LongArray -> putLongArray(key, value)
                is CharArray -> putCharArray(key, value)
                is ShortArray -> putShortArray(key, value)
                is FloatArray -> putFloatArray(key, value)
                is ByteArray -> putByteArray(key, value)
                is BooleanArray -> putBooleanArray(key, value)
                is DoubleArray -> putDoubleArray(key, value)
                else -> throw UnsupportedOperationException("Unable to put $value in a bundle")
            }
        }
    }

    /**
     * The event argument is ignored here. AnalyticsInteractor.crashAnalyticProvider is lateinit,
     * so it must be assigned before any error is reported.
     */
    override fun reportError(event: BaseAnalyticEvent, error: Throwable) {
        AnalyticsInteractor.crashAnalyticProvider.logExeption(error)
    }
}
