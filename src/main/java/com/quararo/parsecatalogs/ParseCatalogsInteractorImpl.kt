/*
 * Passes the Parse setup request straight to the repository with all five arguments unchanged; the
 * interactor adds no logic of its own.
 */
package com.quararo.parsecatalogs

import android.content.Context
import okhttp3.OkHttpClient

class ParseCatalogsInteractorImpl(
    private val parseCatalogsRepository: ParseCatalogsRepository
) : ParseCatalogsInteractor {
    override fun initialize(
            applicationId: String,
            clientKey: String,
            serverUrl: String,
            context: Context,
            clientBuilder: OkHttpClient.Builder
    ) = parseCatalogsRepository.initialize(applicationId, clientKey, serverUrl, context, clientBuilder)
}
