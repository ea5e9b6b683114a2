package com.quararo.mortgageui.analytic

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the mortgage screens; eventName is what is sent.
 */
enum class MortgageTicketAnalyticsEvents(override val eventName: String) : BaseAnalyticEvent {
    TICKET_MORTGAGE_TOGGLE_PROGRAM("ticket_mortgage_toggle_program"),
    TICKET_SPEC_MORTGAGE_CALL("ticket_spec_mortgage_call"),
    TICKET_SPEC_MORTGAGE_CHAT("ticket_spec_mortgage_chat")
}
