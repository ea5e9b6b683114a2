/*
 * Handles Firebase token refreshes and incoming messages. A new token triggers a background
 * re-registration. Each message is turned into a local notification and then passed to the Metrica
 * push service. Before the notification is built, link bandwidth and the notification permission
 * are measured and reported to analytics. The payload is picked in priority order, and it is sent
 * only when it carries a custom notification or the message has a notification part.
 */
package com.veltario.notification.firebase

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import client.veltario.com.android.toothpick.injector.inject
import com.talmetec.sendToAnalytic
import com.core.stuffs.android.bundle.BundleJSONConverter
import com.core.stuffs.android.context.isAppInForeground
import com.core.stuffs.numbers.orZero
import com.veltario.notification.analytics.OtherAnalyticsEvent
import com.veltario.notification.fcm.FcmInteractor
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import toothpick.Toothpick

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Set by injection in onCreate; reading any of these fields before then throws.
     */
    lateinit var context: Context

    lateinit var fcmInteractor: FcmInteractor

    lateinit var notificationSender: NotificationSender

    lateinit var silentNotificationHelper: SilentNotificationHelper

    override fun onCreate() {
        // Injection runs before super.onCreate, so the fields are set before any messaging
        // callback reaches them.
        Toothpick.openScope("APPLICATION_SCOPE").inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Runs on an IO thread. Success or failure is only logged, and nothing is retried here.
        fcmInteractor.updateRegisterToken()
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.i("Token has been updated") }, { Timber.i("Token has not been updated") })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        buildLocalNotification(remoteMessage)
        // Metrica processes the message only after the local notification has been handled.
        MetricaMessagingService().processPush(this, remoteMessage)
    }

    private fun buildLocalNotification(remoteMessage: RemoteMessage) {
        val remoteData = remoteMessage.data
        val customNotificationFromPayload = remoteData["custom_notification"]
        val infoFromPayload = remoteData["info"]
        val isVoiceNewCallAction = remoteData["action"] == "voiceNewCall"

        // With no active network the capabilities are null, and both speeds then come from orZero
        // applied to null.
        val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = cm.activeNetwork
        val caps = cm.getNetworkCapabilities(activeNetwork)

        val downLoadSpeed = caps?.linkDownstreamBandwidthKbps.orZero()
        val upLoadSpeed = caps?.linkUpstreamBandwidthKbps.orZero()

        Timber.tag("NOTIFICATION_TAG").d("downSpeed = $downLoadSpeed")
        Timber.tag("NOTIFICATION_TAG").d("upSpeed = $upLoadSpeed")

        // Both links must exceed 120 kbps; for example, 500 down with 100 up gives false. Here the
        // flag is only reported to analytics and does not decide whether anything is sent.
        val isConnectionAllowed = (downLoadSpeed > 120) && (upLoadSpeed > 120)

        val isNotificationsEnabled = NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        OtherAnalyticsEvent.NOTIFICATION_NETWORK_INFO.sendToAnalytic {
            "down_speed" to downLoadSpeed
            "up_speed" to upLoadSpeed
            "is_allowed" to isConnectionAllowed
            "is_call" to isVoiceNewCallAction
            "is_notify_enable" to isNotificationsEnabled
        }

        try {
            // custom_notification wins over everything else. An info value or a voiceNewCall
            // action builds a bundle from the message, and any other message yields no bundle.
            // Malformed custom JSON is caught below.
            val bundleData: Bundle? = when {
                customNotificationFromPayload != null -> {
                    BundleJSONConverter.convertToBundle(JSONObject(customNotificationFromPayload))
                }
                infoFromPayload != null || isVoiceNewCallAction -> {
                    createBundleFromMessage(remoteMessage)
                }
                else -> {
                    null
                }
            }

            bundleData?.let {
                Timber.tag("NOTIFICATION_TAG").d("bundle = $it")

                // A custom_notification payload is always sent; otherwise data-only messages without
                // a notification part are logged but not sent.
                if (customNotificationFromPayload != null || remoteMessage.notification != null) {
                    notificationSender.send(isAppInForeground(), bundleData)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Missing data keys or a missing notification part become empty strings.
     */
    private fun createBundleFromMessage(remoteMessage: RemoteMessage): Bundle {
        return Bundle().apply {
            putString("info", remoteMessage.data["info"].orEmpty())
            putString("action", remoteMessage.data["action"].orEmpty())
            putString("title", remoteMessage.notification?.title.orEmpty())
            putString("body", remoteMessage.notification?.body.orEmpty())
        }
    }

    companion object
}
