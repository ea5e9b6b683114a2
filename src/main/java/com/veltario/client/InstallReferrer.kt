/*
 * Fetches the install referrer once per installation, reports it to analytics and stores a numeric
 * link id taken from it. receiveReferrer checks a flag kept in the "veltario" preferences, and
 * getReferrer runs only when that flag is not set. getReferrer opens an asynchronous
 * InstallReferrerClient connection. On an OK response it reads the referrer, sends
 * INSTALL_REFERRER_URL, saves the "c=" value and only then sets the flag. On any other response or
 * a disconnect nothing is written, so a later receiveReferrer call tries again.
 */
package com.veltario.client

import android.content.Context
import android.content.SharedPreferences
import com.talmetec.AnalyticsInteractor
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.dratatix.KeyValueStorage
import timber.log.Timber

class InstallReferrer(private val context: Context) {

    companion object {
        private const val IS_RECEIVED_INSTALL_REFERRER = "IS_RECEIVED_INSTALL_REFERRER"
        private const val PERSONAL_SPECIALIST_LINK_ID = "PERSONAL_SPECIALIST_LINK_ID"
    }

    /**
     * Lazy, so the preferences file is not opened until the first flag check.
     */
    private val keyValueStorage by lazy {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("veltario", Context.MODE_PRIVATE)
        KeyValueStorage(sharedPreferences)
    }

    fun receiveReferrer() {
        val isReceived = keyValueStorage.getBoolean(IS_RECEIVED_INSTALL_REFERRER)
        if (!isReceived) {
            getReferrer()
        }
    }

    private fun getReferrer() {
        val referrerClient = InstallReferrerClient
            .newBuilder(context)
            .build()

        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {

                    val installReferrer: ReferrerDetails = referrerClient.installReferrer
                    val referrerUrl: String = installReferrer.installReferrer
                    // The referrer must be read before endConnection, because the details come
                    // from the open connection.
                    referrerClient.endConnection()
                    Timber.d("Appsflyer install with referrer uri $referrerUrl")
                    AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.INSTALL_REFERRER_URL, mapOf("url" to referrerUrl))
                    saveReferrer(referrerUrl)
                    // The flag is written last, so anything that throws earlier in this callback
                    // leaves the referrer to be fetched again.
                    keyValueStorage.putBoolean(IS_RECEIVED_INSTALL_REFERRER, true)
                }
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    // Keeps only the digits and dots of the "c=" parameter as the specialist link id
    private fun saveReferrer(referrerUrl: String) =
        referrerUrl.split("&")
            .firstOrNull { it.startsWith("c=") }?.replace("[^\\d.]".toRegex(), "")
            ?.let {
                // For example, "utm_source=x&c=12.5ab" gives "c=12.5ab", which becomes "12.5",
                // since the regex also strips "c" and "=". With no "c=" parameter nothing is
                // written and any earlier id stays. A value with no digits or dots is stored as an
                // empty string.
                keyValueStorage.putString(PERSONAL_SPECIALIST_LINK_ID, it)
            }

}
