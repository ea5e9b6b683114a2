/*
 * Repository-side counterpart of the interactor's initialize, and it takes the same five
 * parameters.
 */
package com.quararo.parsecatalogs

import android.content.Context
import okhttp3.OkHttpClient

interface ParseCatalogsRepository {
    fun initialize(
            applicationId: String,
            clientKey: String,
            serverUrl: String,
            context: Context,
            clientBuilder: OkHttpClient.Builder
    )
}
