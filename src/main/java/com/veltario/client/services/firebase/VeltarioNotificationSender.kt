/*
 * Each send call makes sure the app's channel exists and builds a launch-activity Intent carrying
 * the push's action and info. It wraps that Intent in a PendingIntent keyed by a time-based id and
 * posts the notification under that same id. The properties above send describe the channel and
 * small icon it uses.
 */
package com.veltario.client.services.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.veltario.notification.firebase.BadgeHelper
import com.veltario.notification.firebase.NotificationSender

/**
 * Shows a push payload ("title", "body", "info", "action") as a notification of the app's channel.
 * A tap opens the app's launch activity with the push's "action" and "info" extras, which
 * getActionFromExtra / getBundleDataFromInfo read. A push arriving in the background also raises
 * the launcher badge.
 */
class VeltarioNotificationSender(
    private val context: Context,
    private val badgeHelper: BadgeHelper
) : NotificationSender {

    override val channelId: String = "veltario_push"
    override val channelName: String = "Уведомления"
    override val transparentIconRes: Int = com.veltario.client.R.drawable.ic_logo
    /**
     * Null, and send never sets a large icon either.
     */
    override val largeIconRes: Int? = null

    override fun send(isAppInForeground: Boolean, bundle: Bundle) {
        val title = bundle.getString("title")
        val body = bundle.getString("body")
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Called on every push; when a channel with this id already exists Android keeps it and
        // its importance, so only the first call creates it.
        notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))

        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .putExtra("action", bundle.getString("action"))
            .putExtra("info", bundle.getString("info"))
        // Milliseconds cut to the low 32 bits serve as both request code and notification id, so
        // each push gets its own notification and PendingIntent; two pushes in the same
        // millisecond share one id, and the later replaces the earlier.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSmallIcon(transparentIconRes)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(notificationId, notification)
        if (!isAppInForeground) badgeHelper.incrementBadgeCount()
    }
}
