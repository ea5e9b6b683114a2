/*
 * Names the analytics events sent after an IP check succeeds or fails.
 */
package com.veltario.ipaddress.analytic

import com.talmetec.BaseAnalyticEvent

internal enum class IpAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    IP_CHECK_SUCCESS("ip_check_success"),
    IP_CHECK_ERROR("ip_check_error")
}
