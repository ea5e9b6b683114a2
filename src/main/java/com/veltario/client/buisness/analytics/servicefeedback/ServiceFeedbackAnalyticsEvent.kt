/*
 * NPS survey analytics events; NPS_SEND_TRY reports NPS_SEND_p and NPS_CLOSED reports NPS_closed.
 */
package com.veltario.client.buisness.analytics.servicefeedback

import com.talmetec.BaseAnalyticEvent

enum class ServiceFeedbackAnalyticsEvent(override val eventName: String) :
    BaseAnalyticEvent {

    NPS_OPEN("NPS_OPEN"),
    NPS_SEND("NPS_SEND"),
    NPS_SEND_TRY("NPS_SEND_p"),
    NPS_CLOSED("NPS_closed"),

}
