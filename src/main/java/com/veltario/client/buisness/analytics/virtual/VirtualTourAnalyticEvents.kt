package com.veltario.client.buisness.analytics.virtual

import com.talmetec.BaseAnalyticEvent

/**
 * These names use "3Dtour" with a lowercase t, which keeps them apart from "objects_view_3D_TOUR"
 * in VirtualAnaliticsEvents.
 */
enum class VirtualTourAnalyticEvents(override val eventName: String) : BaseAnalyticEvent{
    /** Открытие активити с 3Д-туром */
    OBJECTS_VIEW_3DTOUR("objects_view_3Dtour"),
    /** Переходы в веб версию */
    OBJECTS_VIEW_3DTOUR_WEB("objects_view_3Dtour_WEB"),
    /** Ошибки в скорости загрузки контента */
    OBJECTS_VIEW_3DTOUR_ERROR("objects_view_3Dtour_ERROR"),
    /** Быстрые подключения */
    OBJECTS_VIEW_3DTOUR_SUCCESS("objects_view_3Dtour_SUCCESS");


}
