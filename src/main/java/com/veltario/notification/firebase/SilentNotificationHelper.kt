/*
 * Handles a silent push bundle by parsing its "info" string as a JSON object. For the SET_COUNTER
 * action it sets the badge to that object's integer "count". Other actions do nothing.
 */
package com.veltario.notification.firebase

import android.os.Bundle

import com.google.gson.JsonParser

/**
 * Помощник по обработке тихих уведомлений
 */
class SilentNotificationHelper(
    private val badgeHelper: BadgeHelper
) {

    fun handleNotification(bundle: Bundle) {
        // Parsing runs before the action check, so ignored actions are parsed as well.
        val jsonObject = JsonParser.parseString(bundle.getString("info")).asJsonObject
        when (bundle.getString("action")) {
            "SET_COUNTER" -> {
                val count = jsonObject.get("count").asInt
                badgeHelper.setBadgeCount(count)
            }
            else -> {
                /**
                 * do nothing
                 */
            }
        }
    }

    companion object
}
