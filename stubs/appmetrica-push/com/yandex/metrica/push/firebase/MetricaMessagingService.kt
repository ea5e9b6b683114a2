// Stand-in for the AppMetrica push SDK's Firebase service (not served here). It takes the push
// handed on by the app's own FirebaseMessagingService and keeps nothing: AppMetrica's own push
// tracking is not rebuilt.
package com.yandex.metrica.push.firebase

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class MetricaMessagingService {

    fun processPush(context: Context, message: RemoteMessage) {
        // AppMetrica would report delivery and show its own notification; the stand-in does nothing.
    }
}
