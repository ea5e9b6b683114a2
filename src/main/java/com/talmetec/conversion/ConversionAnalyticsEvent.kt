package com.talmetec.conversion

import com.talmetec.BaseAnalyticEvent

/**
 * Conversions: a call, a chat, a ticket sent.
 */
enum class ConversionAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    CONV_CALL("conv_call"),
    CONV_CHAT("conv_chat"),
    CONV_TICKET("conv_ticket")
}
