package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class VideoAnalyticsEvents(override val eventName: String) : BaseAnalyticEvent {
    COTTAGE_VILLAGE_VIDEO_OPEN("cottage_village_video_open"),
    JK_VIDEO_OPEN("jk_video_open"),
    OBJECT_VIEW_VIDEO("object_view_video")
}
