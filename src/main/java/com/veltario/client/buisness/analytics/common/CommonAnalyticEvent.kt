package com.veltario.client.buisness.analytics.common

import com.talmetec.BaseAnalyticEvent

/**
 * The string, not the constant name, is the event name sent.
 */
enum class CommonAnalyticEvent(override val eventName: String) : BaseAnalyticEvent{
    START_APP("start_APP"),
    START_IP_UNBLOCKED("start_IP_UNBLOCKED"),
    START_IP_NOT_UNBLOCKED("start_IP_NOT_UNBLOCKED"),
    MORE_COLOR_THEME("more_COLOR_THEME"),
    MORE_RATE_APP("more_RATE_APP")
}
