package com.veltario.client.buisness.analytics.virtual

import com.talmetec.BaseAnalyticEvent

/**
 * This turns off the enum entry naming inspection for this class.
 */
@Suppress("EnumEntryName")
enum class VirtualAnaliticsEvents(override val eventName: String) : BaseAnalyticEvent {
    /** Открытие активити с 3Д-просмотром */
    OBJECT_VIEW_3D("objects_view_3D"),
    /** Открытие активити с 3Д-просмотром из квартир ЖК*/
    OBJECTS_VIEW_JK_FLAT_3D("objects_view_jk_flat_3D"),
    /** Переходы в веб версию */
    OBJECTS_VIEW_3D_WEB("objects_view_3D_WEB"),
    /** Ошибки в скорости загрузки контента */
    OBJECTS_VIEW_3D_LOAD_ERROR("objects_view_3D_LOAD_ERROR"),
    /** Успешные подключения */
    OBJECTS_VIEW_3D_LOAD_SUCCESS("objects_view_3D_LOAD_SUCCESS"),
    /** Открытие активити с туром для 3D-просмотра */
    OBJECTS_VIEW_3D_TOUR("objects_view_3D_TOUR");

    /**
     * OBJECT_VIEW_3D reports the plural "objects_view_3D", like the others, so searches must use
     * the string.
     */
}
