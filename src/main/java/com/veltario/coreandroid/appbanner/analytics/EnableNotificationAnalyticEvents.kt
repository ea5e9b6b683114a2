package com.veltario.coreandroid.appbanner.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Answers to the "turn notifications on" alert and banner; BANNER_PUSH_ is sent with the banner's
 * tag as a suffix.
 */
enum class EnableNotificationAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
    PUSH_ON_ALERT_YES("push_on_alert_YES"),
    PUSH_ON_ALERT_CANCEL("push_on_alert_CANCEL"),
    BANNER_PUSH_("banner_push_")
}
