package com.veltario.localization

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's language ("ru", "en", "cs") in Accept-Language.
 */
class LanguageInterceptor(private val languageInteractor: LanguageInteractor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("Accept-Language", languageInteractor.getLanguage().code).build()
    )
}
