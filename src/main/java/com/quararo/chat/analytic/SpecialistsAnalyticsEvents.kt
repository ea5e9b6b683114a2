/*
 * Specialist events as BaseAnalyticEvent constants, listed in alphabetical order of name; each
 * eventName is its constant's name in lower case, held as its own literal.
 */
package com.quararo.chat.analytic

import com.talmetec.BaseAnalyticEvent

/**
 * Specialist list, card, chat and review events; eventName is the string sent to analytics.
 */
enum class SpecialistsAnalyticsEvents(override val eventName: String) : BaseAnalyticEvent {
    /**
     * Several events come in pairs, a plain one and one with TICKET in its name, such as
     * LEAVE_SPECIALIST_REVIEW and LEAVE_TICKET_SPECIALIST_REVIEW; each has its own string, so they
     * are counted apart.
     */
    CHANGE_SPECIALIST_SEND_TICKET("change_specialist_send_ticket"),
    CHANGE_TICKET_SPECIALIST_SEND_TICKET("change_ticket_specialist_send_ticket"),
    LEAVE_SPECIALIST_REVIEW("leave_specialist_review"),
    LEAVE_TICKET_SPECIALIST_REVIEW("leave_ticket_specialist_review"),
    SEND_SPECIALIST_REVIEW("send_specialist_review"),
    SEND_TICKET_SPECIALIST_REVIEW("send_ticket_specialist_review"),
    SPECIALISTS_CHANGE_P("specialists_change_p"),
    SPECIALISTS_FEEDBACK_OPEN("specialists_feedback_open"),
    SPECIALISTS_LIST_AUTH_CLICK("specialists_list_auth_click"),
    SPECIALISTS_LIST_ON_CALL_CLICK("specialists_list_on_call_click"),
    SPECIALISTS_LIST_ON_CHAT_CLICK("specialists_list_on_chat_click"),
    SPECIALISTS_LIST_ON_SHOW("specialists_list_on_show"),
    SPECIALISTS_LIST_OPEN("specialists_list_open"),
    SPECIALISTS_LIST_SHOW_ALL("specialists_list_show_all"),
    SPECIALISTS_LIST_SHOW_MINE("specialists_list_show_mine"),
    SPECIALISTS_LIST_START_SEARCH("specialists_list_start_search"),
    SPECIALISTS_TICKET_ON_SNOW("specialists_ticket_on_snow"),
    SPECIALIST_CHAT_ERROR("specialist_chat_error"),
    SPECIALIST_SHOW_CALL("specialist_show_call"),
    SPECIALIST_SHOW_CHAT("specialist_show_chat"),
    SPECIALIST_TICKET_OPEN_CHAT("specialist_ticket_open_chat"),
    /**
     * This name shortens specialist to SPEC, so it sorts last rather than beside the other ticket
     * events.
     */
    TICKET_SPEC_CHANGE_P("ticket_spec_change_p")
}
