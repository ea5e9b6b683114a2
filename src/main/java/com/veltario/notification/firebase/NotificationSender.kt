package com.veltario.notification.firebase

import android.os.Bundle

/**
 * Shows a push as a local notification: the channel and icons it uses, and sending a payload
 * bundle ("title", "body", "info", "action").
 */
interface NotificationSender {
    val channelId: String
    val channelName: String
    val transparentIconRes: Int
    val largeIconRes: Int?

    fun send(isAppInForeground: Boolean, bundle: Bundle)
}
