/*
 * Persists the analytics profile as JSON under one fixed key in the key-value storage, through Rx
 * sources that do no work until subscribed.
 */
package com.quararo.profile.client.analytic

import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single

class AnalyticClientProfileRepository(
    private val keyValueStorage: KeyValueStorage,
    private val gson: Gson
) {

    fun get(): Single<AnalyticClientProfile> {
        return Single.fromCallable {
            val json = keyValueStorage
                .getString(ANALYTIC_PROFILE_KEY)
                ?.takeIf { it.isNotEmpty() }
            // Gson returns null for JSON such as the literal null, and the elvis below then falls
            // back to a default profile.
            if (json != null) {
                gson.fromJson(json, AnalyticClientProfile::class.java)
            } else {
                null
            } ?: AnalyticClientProfile()
        }
    }

    fun put(analyticClientProfile: AnalyticClientProfile): Completable {
        return Completable.fromAction {
            val json = gson.toJson(analyticClientProfile)
            // Overwrites whatever profile was stored under the same key.
            keyValueStorage.putString(ANALYTIC_PROFILE_KEY, json)
        }
    }

    private companion object {
        const val ANALYTIC_PROFILE_KEY = "ANALYTIC_PROFILE_KEY"
    }
}
