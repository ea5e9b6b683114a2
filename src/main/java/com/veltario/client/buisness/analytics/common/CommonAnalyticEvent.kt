/*
 * Lists the general app events for start-up, IP unblocking, color theme and the rate-app banners.
 * Each eventName string is what gets reported.
 */
package com.veltario.client.buisness.analytics.common

import com.talmetec.BaseAnalyticEvent

enum class CommonAnalyticEvent(override val eventName: String) : BaseAnalyticEvent{
    START_APP("start_APP"),
    START_IP_UNBLOCKED("start_IP_UNBLOCKED"),
    START_IP_NOT_UNBLOCKED("start_IP_NOT_UNBLOCKED"),
    MORE_COLOR_THEME("more_COLOR_THEME"),
    MORE_RATE_APP("more_RATE_APP"),
    RATE_SEND_MESSAGE("rate_SEND_MESSAGE"),
    RATE_BANNER_DISLIKE("rate_BANNER_DISLIKE"),
    RATE_BANNER_LIKE("rate_BANNER_LIKE"),
    RATE_SHOW_BANNER("rate_SHOW_BANNER"),
    /**
     * The RATE_SPEC events have their own "rate_SPEC" names, separate from the plain RATE banner
     * events, so the two banners are counted apart.
     */
    RATE_SPEC_BANNER_DISLIKE("rate_SPEC_BANNER_DISLIKE"),
    RATE_SPEC_BANNER_WRITE("rate_SPEC_BANNER_WRITE"),
    RATE_SPEC_SEND_MESSAGE("rate_SPEC_SEND_MESSAGE"),
    RATE_SPEC_SHOW_BANNER("rate_SPEC_SHOW_BANNER")
}
