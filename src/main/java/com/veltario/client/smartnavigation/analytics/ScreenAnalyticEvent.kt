package com.veltario.client.smartnavigation.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * A screen was opened; analyticId is made from the screen's name.
 */
class ScreenAnalyticEvent(val analyticId: String) : BaseAnalyticEvent {
    override val eventName: String
        get() = analyticId
}
