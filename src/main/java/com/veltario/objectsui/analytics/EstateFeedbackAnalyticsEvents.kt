/*
 * Feedback events of the object view screen, each sent as its constant name in lowercase. The
 * analytics side sees only these strings, so editing one changes which event name gets recorded.
 */
package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class EstateFeedbackAnalyticsEvents(override val eventName: String) : BaseAnalyticEvent {
    OBJECTS_VIEW_OPEN_FEEDBACK("objects_view_open_feedback"),
    OBJECTS_VIEW_FEEDBACK_CLOSE("objects_view_feedback_close"),
    OBJECTS_VIEW_FEEDBACK_CONTINUE_("objects_view_feedback_continue_"),
    OBJECTS_VIEW_FEEDBACK_SEND_("objects_view_feedback_send_"),
    OBJECTS_VIEW_FEEDBACK_SEND_ERROR("objects_view_feedback_send_error"),
    OBJECTS_VIEW_FEEDBACK_SEND_SUCCESS("objects_view_feedback_send_success")
}
