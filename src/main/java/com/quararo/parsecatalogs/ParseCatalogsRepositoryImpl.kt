/*
 * Sets up the Parse SDK from the application id, client key, server URL and context.
 */
package com.quararo.parsecatalogs

import android.content.Context
import com.parse.Parse
import okhttp3.OkHttpClient

class ParseCatalogsRepositoryImpl : ParseCatalogsRepository {
    override fun initialize(
            applicationId: String,
            clientKey: String,
            serverUrl: String,
            context: Context,
            clientBuilder: OkHttpClient.Builder
    ) {
        // The SDK's HTTP client comes from clientBuilder, so settings applied to that builder
        // before this call shape every Parse request.
        Parse.initialize(
                Parse.Configuration.Builder(context)
                        .applicationId(applicationId)
                        .clientKey(clientKey)
                        .server(serverUrl)
                        .clientBuilder(clientBuilder)
                        .build()
        )
    }
}
