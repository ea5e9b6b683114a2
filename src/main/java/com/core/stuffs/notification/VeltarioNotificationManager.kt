package com.core.stuffs.notification

import android.content.Context

/**
 * Keeps the given context privately and declares no other members.
 */
class VeltarioNotificationManager(private val context: Context) {

}
