/*
 * Service-cost analytics events, grouped by screen opening, banner more taps, class opening,
 * filters and calls.
 */
package com.veltario.client.buisness.analytics.servicecost

import com.talmetec.BaseAnalyticEvent

enum class ServiceCostAnalyticEvents(override val eventName: String) :
    BaseAnalyticEvent {

    OPEN_COST_SERVICE("open_COST_SERVICE"),
    COST_SERVICE_BANNER_MORE("cost_service_BANNER_MORE"),

    COST_SERVICE_OPEN_CLASS("cost_service_OPEN_CLASS"),
    CLASS_BANNER_MORE("class_BANNER_MORE"),

    OPERATION_FILTER("operation_FILTER"),
    BANNER_FILTER("banner_FILTER"),

    /**
     * COST_SERVICE_CALL_CLICK reports cost_service_CALL, without the CLICK suffix of its constant
     * name.
     */
    COST_SERVICE_CALL_CLICK("cost_service_CALL")

}
