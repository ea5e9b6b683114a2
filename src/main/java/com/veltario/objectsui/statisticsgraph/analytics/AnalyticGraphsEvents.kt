package com.veltario.objectsui.statisticsgraph.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class AnalyticGraphsEvents(override val eventName: String) : BaseAnalyticEvent {
    OBJECTS_VIEW_GRAPH("objects_view_graph"),
    OBJECTS_VIEW_INFO("objects_view_info"),
    OBJECTS_VIEW_SALE("objects_view_sale")
}
