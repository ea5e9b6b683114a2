/*
 * Posts a local notification when a personal specialist is assigned. The public method builds the
 * text and a PendingIntent that opens RootActivityV2 with the specialist id. It then calls
 * sendNotification, which makes sure the channel exists and posts through NotificationManager. The
 * channel id, channel name and icons come from a new VeltarioNotificationSender, so this matches
 * its channel setup.
 */
package com.veltario.client.features.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import com.core.models.data.specialist.Specialist
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.features.root.RootActivityV2
import com.veltario.client.services.firebase.VeltarioNotificationSender
import com.veltario.notification.firebase.BadgeHelper

class NotificationsFacade(context: Context, private val badgeHelper: BadgeHelper, private val resourceManager: ResourceManager) {
    /**
     * Lookups such as ColorDesc.otherBrand.create(context) go through this themed wrapper, so
     * theme colors resolve against AppThemeCommon and not the caller's theme.
     */
    private val context: Context = ContextThemeWrapper(context, R.style.AppThemeCommon)

    /**
     * The fixed id 111 means a later call replaces the notification already shown, not a second
     * one beside it.
     */
    fun sendPushAboutPersonalSpecialistAdd(specialist: Specialist) = sendNotification(
            111,
            resourceManager.getString(R.string.specialists_set_personal_manager, specialist.fio),
            makeSetPersonalSpecialistAddIntent(specialist.id)
    )

    /**
     * The root activity is expected to read the action and the "info" bundle to find out which
     * specialist to open.
     */
    private fun makeSetPersonalSpecialistAddIntent(specialistId: Long): PendingIntent {
        val notificationIntent = Intent(context, RootActivityV2::class.java)
        notificationIntent.action = "NOTIFICATION_ACTION_SET_PERSONAL_SPECIALIST"
        val bundle = Bundle()
        bundle.putLong("NOTIFICATION_ACTION_SET_PERSONAL_SPECIALIST_ID", specialistId)
        notificationIntent.putExtra("info", bundle)
        // The request code is always 0 and FLAG_UPDATE_CURRENT is set, so a matching pending
        // intent that already exists gets its extras replaced. A tap then carries the latest
        // specialist id.
        return PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun sendNotification(notificationId: Int, notificationText: String, intent: PendingIntent) {
        val notificationSender = VeltarioNotificationSender(context, badgeHelper)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not change its importance, so calling
        // this on every send only ensures the channel exists.
        notificationManager.createNotificationChannel(NotificationChannel(notificationSender.channelId, notificationSender.channelName, NotificationManager.IMPORTANCE_HIGH))
        // A null largeIconRes gives setLargeIcon(null), so there is no large icon. The vibration
        // pattern waits 0 ms and then vibrates for 300 ms. With auto-cancel, a tap dismisses the
        // notification.
        val builder = NotificationCompat.Builder(context, notificationSender.channelId)
                .setContentTitle(resourceManager.getString(R.string.shared_personal_manager))
                .setContentText(notificationText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                .setSmallIcon(notificationSender.transparentIconRes)
                .setColor(ColorDesc.otherBrand.create(context))
                .setLargeIcon(notificationSender.largeIconRes?.let { resourceManager.getBitmapFromResource(it.toInt()) })
                .setAutoCancel(true)
                .setContentIntent(intent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(longArrayOf(0, 300))
        notificationManager.notify(notificationId, builder.build())
    }
}
