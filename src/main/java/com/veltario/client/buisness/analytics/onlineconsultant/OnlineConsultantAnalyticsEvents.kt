/*
 * Names the online consultant events: opening the chat from several screens, the outcomes of
 * sending, rating and quick messages, and the messenger picker with its per-messenger entries.
 * Every eventName is a fixed string, so a constant can be renamed without changing what is
 * reported.
 */
package com.veltario.client.buisness.analytics.onlineconsultant

import com.talmetec.BaseAnalyticEvent

enum class OnlineConsultantAnalyticsEvents(override val eventName: String): BaseAnalyticEvent {
    ONLINE_CONSULTANT_OPEN_CHAT(eventName = "onlinecons_OPEN"),
    ONLINE_CONSULTANT_SEND_SUCCESS(eventName = "onlinecons_SEND_SUCCESS"),
    /**
     * The failure constant reports as SEND_ERROR, matching the _ERROR suffix that the rating and
     * quick-message entries use.
     */
    ONLINE_CONSULTANT_SEND_FAILURE(eventName = "onlinecons_SEND_ERROR"),
    ONLINE_CONSULTANT_RATING_SUCCESS(eventName = "onlinecons_RATING_SUCCESS"),
    ONLINE_CONSULTANT_RATING_ERROR(eventName = "onlinecons_RATING_ERROR"),
    ONLINE_CONSULTANT_QUICK_MESSAGE_SUCCESS(eventName = "onlinecons_QUICK_MESSAGE_SUCCESS"),
    ONLINE_CONSULTANT_QUICK_MESSAGE_ERROR(eventName = "onlinecons_QUICK_MESSAGE_ERROR"),
    ONLINE_CONSULTANT_OPEN_FROM_NOTIFICATION(eventName = "onlinecons_OPEN_NOTIFICATION"),
    OFFICE_ONLINE_CONSULTANT_OPEN(eventName = "office_onlinecons_OPEN"),
    MAIN_ONLINE_CONSULTANT_OPEN(eventName = "main_onlinecons_OPEN"),
    /**
     * The constant name lacks the ONLINE_CONSULTANT_ prefix, but its string keeps the
     * object_onlinecons_ form.
     */
    OBJECT_ONLINECONS_OPEN(eventName = "object_onlinecons_OPEN"),
    ONLINE_CONSULTANT_MESSENGERS_CLOSE(eventName = "onlinecons_messengers_CLOSE"),
    ONLINE_CONSULTANT_VK_OPEN(eventName = "onlinecons_VK_OPEN"),
    ONLINE_CONSULTANT_TG_OPEN(eventName = "onlinecons_TG_OPEN"),
    ONLINE_CONSULTANT_VIBER_OPEN(eventName = "onlinecons_VIBER_OPEN"),
    ONLINE_CONSULTANT_WA_OPEN(eventName = "onlinecons_WA_OPEN"),
    ONLINE_CONSULTANT_OK_OPEN(eventName = "onlinecons_OK_OPEN"),
    ONLINE_CONSULTANT_FB_OPEN(eventName = "onlinecons_FB_OPEN"),
    ONLINE_CONSULTANT_MESSENGERS_OPEN(eventName = "onlinecons_messengers_OPEN"),
}
