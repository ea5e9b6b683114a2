/*
 * Lists analytics events for the office screens and main-screen stories, each constant passing its
 * fixed string to eventName from BaseAnalyticEvent.
 */
package com.veltario.client.buisness.analytics.cabinet

import com.talmetec.BaseAnalyticEvent

enum class CabinetAnalyticEvents(override val eventName: String): BaseAnalyticEvent {
    OFFICE_CALL("office_CALL"),
    OFFICE_TICKETS_OPEN("office_tickets_OPEN"),
    OFFICE_SPECIALISTS_CALL("office_SPECIALISTS_CALL"),
    OFFICE_SPECIALISTS_CHAT("office_SPECIALISTS_CHAT"),
    OFFICE_SPECIALISTS_SHOW_OPEN("office_SPECIALISTS_SHOW_OPEN"),

    /**
     * These two use the main_ prefix rather than office_, even though they sit in this enum.
     */
    MAIN_STORIES_OPEN("main_stories_OPEN"),
    MAIN_STORIES_OPEN_ARTICLE("main_stories_OPEN_ARTICLE"),

    ;


}
