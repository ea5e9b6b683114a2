/*
 * Enum implementing BaseAnalyticEvent with one constant whose event name equals its own name.
 */
package com.veltario.basemvp

import com.talmetec.BaseAnalyticEvent

enum class SubscriptionAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    ANY_ERROR_BIND_SUBSCRIPTION(eventName = "ANY_ERROR_BIND_SUBSCRIPTION")
}
