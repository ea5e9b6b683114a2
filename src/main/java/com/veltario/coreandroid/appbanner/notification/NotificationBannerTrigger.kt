package com.veltario.coreandroid.appbanner.notification

/**
 * What last asked for the "enable notifications" banner: key is stored, tag goes to analytics.
 */
enum class NotificationBannerTrigger(val key: String, val tag: String) {
    NOPE("nope", "nope"),
    OBJECT_EDITED("object_edited", "object"),
    CREATED_TICKET("created_ticket", "ticket"),
    CREATED_OR_ENDED_SHOW("created_or_ended_show", "show"),
    SENT_MESSAGE_IN_CHAT("sent_message_in_chat", "chat");

    companion object {
        fun getByKey(key: String): NotificationBannerTrigger? = values().firstOrNull { it.key == key }
    }
}
