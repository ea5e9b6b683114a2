/*
 * Analytics events reported when updating or clearing the messaging token fails.
 */
package com.veltario.notification.fcm

import com.talmetec.BaseAnalyticEvent

internal enum class FcmAnalyticEvent(override val eventName: String): BaseAnalyticEvent {
    FCM_UPDATE_ERROR("FCM_UPDATE_ERROR"),
    FCM_CLEAR_ERROR("FCM_CLEAR_ERROR")
}
