/*
 * Analytics events for the app-error state, one each for shown, call and email.
 */
package com.veltario.client.buisness.analytics.maintenance

import com.talmetec.BaseAnalyticEvent

enum class MaintenanceEvents(override val eventName: String): BaseAnalyticEvent {
    SHOW("app_error_SHOW"),
    CALL("app_error_CALL"),
    EMAIL("app_error_EMAIL")
}
