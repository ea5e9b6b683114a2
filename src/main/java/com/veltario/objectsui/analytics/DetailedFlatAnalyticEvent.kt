package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class DetailedFlatAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    OBJECTS_VIEW_JK_COST_SERVICE("objects_view_jk_cost_service"),
    OBJECTS_VIEW_JK_FLAT_MORE("objects_view_jk_flat_more"),
    OBJECTS_VIEW_JK_FLAT_SHARE("objects_view_jk_flat_share")
}
