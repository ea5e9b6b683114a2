package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class BuilderAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    BUILDER_MAP_OPEN_JK("builder_map_open_jk"),
    BUILDER_OPEN_MAP("builder_open_map"),
    BUILDER_SEND_TICKET("builder_send_ticket"),
    BUILDER_SEND_TICKET_TRY("builder_send_ticket_try"),
    OPEN_SCREEN_BUILDER("open_screen_builder"),
    OPEN_SCREEN_NEWCOMPLEX_FROM_BUILDER("open_screen_newcomplex_from_builder")
}
