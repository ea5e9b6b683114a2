/*
 * Defines two BaseAnalyticEvent constants, each supplying its eventName through the constructor
 * property that overrides the interface member.
 */
package com.quararo.objects.opa

import com.talmetec.BaseAnalyticEvent

enum class ViewsApiResponseAnalyticEvents(
    override val eventName: String
) : BaseAnalyticEvent {

    OBJECT_VIEWS_LOAD_ERROR(
        eventName = "object_views_LOAD_ERROR"
    ),

    OBJECTS_VIEWS_LOAD_ERROR(
        eventName = "objects_views_LOAD_ERROR"
    )
}
