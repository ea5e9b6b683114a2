/*
 * Receives raw cloud messages. It first hands their info and action strings to
 * SilentNotificationHelper, then runs Firebase's standard processing on the message intent
 * synchronously and returns its result code.
 */
package com.veltario.notification.firebase

import android.content.Context
import android.os.Bundle
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.cloudmessaging.CloudMessagingReceiver
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FcmBroadcastProcessor
import toothpick.Toothpick

class FirebaseBroadcastReceiver : CloudMessagingReceiver() {

    /**
     * Resolved from the application scope when the first message arrives, not when the receiver is
     * constructed.
     */
    private val silentNotificationHelper: SilentNotificationHelper by lazy {
        Toothpick.openScope("APPLICATION_SCOPE").getInstance(SilentNotificationHelper::class.java)
    }

    override fun onMessageReceive(context: Context, message: CloudMessage): Int {
        return try {
            // Silent handling runs first. If it throws, the standard processing below still runs.
            runCatching { silentNotificationHelper.handleNotification(message.createBundle()) }
            // Blocks the receiver thread until processing completes. An exception from the
            // processing or from the wait makes the method return 500.
            Tasks.await(FcmBroadcastProcessor(context).process(message.intent))
        } catch (e: Throwable) {
            // Result code reported when the message could not be processed
            500
        }
    }

    /**
     * Absent keys become empty strings, so the helper never gets null for either key.
     */
    private fun CloudMessage.createBundle(): Bundle {
        return Bundle().apply {
            putString("info", data["info"].orEmpty())
            putString("action", data["action"].orEmpty())
        }
    }

    companion object

}
