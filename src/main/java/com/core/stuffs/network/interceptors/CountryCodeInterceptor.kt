/*
 * Adds a CountryCode header to outgoing OkHttp requests. The value is worked out once, at
 * construction, from the telephony network and the device locale. After that, intercept only
 * decides whether the header goes on, so a later change of network or locale is not seen.
 */
package com.core.stuffs.network.interceptors

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.os.ConfigurationCompat
import com.core.stuffs.string.upCase
import okhttp3.Interceptor
import okhttp3.Response

class CountryCodeInterceptor(applicationContext: Context) : Interceptor {

    /**
     * The network ISO is preferred when it is non-blank, and the first locale's country is the
     * fallback. A missing locale or country ends as an empty string.
     */
    private val countryCode =
        (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .networkCountryIso
            .takeIf { it.isNotBlank() }
            ?.upCase()
            ?: ConfigurationCompat.getLocales(applicationContext.resources.configuration).get(0)
                ?.country
                ?.upCase()
            ?: ""

    override fun intercept(chain: Interceptor.Chain): Response {
        // A blank code means no source gave a country, so the original request goes through
        // untouched instead of carrying an empty header.
        return chain.proceed(
            chain.request()
                .takeIf { countryCode.isBlank() }
                ?: chain.request()
                    .newBuilder()
                    .addHeader("CountryCode", countryCode)
                    .build()
        )
    }
}
