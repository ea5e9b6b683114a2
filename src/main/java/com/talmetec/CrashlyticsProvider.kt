/*
 * Forwards caught exceptions and string or long custom keys to the shared Firebase Crashlytics
 * instance for crash reports.
 */
package com.talmetec

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsProvider {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    fun logExeption(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
    /**
     * Reusing a key overwrites its earlier value.
     */
    fun setString(key: String, value: String){
        crashlytics.setCustomKey(key, value)
    }

    fun setLong(key: String, value: Long){
        crashlytics.setCustomKey(key, value)
    }

}
