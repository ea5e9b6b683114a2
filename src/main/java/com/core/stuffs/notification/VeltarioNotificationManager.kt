package com.core.stuffs.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Tells about the app's notifications as the system sees them.
 */
class VeltarioNotificationManager(private val context: Context) {

    /**
     * False when the user has turned the app's notifications off.
     */
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
