package com.quararo.applicationupdate.analytic

import com.talmetec.BaseAnalyticEvent

/**
 * The update notice: shown as advice, update tapped (required or advised), advice closed.
 */
enum class ApplicationUpdateAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    NOTICE_SHOW_ADVICE("notice_show_advice"),
    NOTICE_UPDATE("notice_update"),
    NOTICE_ADVICE_UPDATE("notice_advice_update"),
    NOTICE_ADVICE_CLOSE("notice_advice_close")
}
