/*
 * Contract for setting up a Parse client from an app id, client key, server url, Android Context
 * and an OkHttp builder.
 */
package com.quararo.parsecatalogs

import android.content.Context
import okhttp3.OkHttpClient

interface ParseCatalogsInteractor {
    fun initialize(
            applicationId: String,
            clientKey: String,
            serverUrl: String,
            context: Context,
            clientBuilder: OkHttpClient.Builder
    )
}
