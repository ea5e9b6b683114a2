/*
 * Collects the analytic events for the complex view screens in one enum. Each constant hands a
 * literal event name to the constructor, and that literal becomes the read-only eventName property
 * required by BaseAnalyticEvent. Comment lines sort the constants into screen sections. That
 * grouping is only visual and has no effect at runtime.
 */
package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

enum class NewComplexAnalyticsEvent (override val eventName: String) : BaseAnalyticEvent {
    /**
     * This string does not follow the objects_view_jk pattern of the constants around it. The
     * string, not the constant name, is what eventName returns.
     */
    NEWCOMPLEX_CALL("novostr_ko_call_specialistu"),
    OBJECTS_VIEW_JK_SHARE("objects_view_jk_SHARE"),
    OBJECTS_VIEW_JK_SHOW_DESC("objects_view_jk_SHOW_DESC"),
    OBJECTS_VIEW_JK_OPEN_MAP("objects_view_jk_OPEN_MAP"),
    OBJECTS_VIEW_JK_SELECT_IMAGE("objects_view_jk_SELECT_IMAGE"),
    OBJECTS_VIEW_JK_IMAGE("objects_view_jk_IMAGE"),
    OBJECTS_LIST_JK_SHOW_FLATS_GROUP("objects_list_jk_show_flats_GROUP"),
    //    slider chars
    OBJECTS_VIEW_JK_CHARS_SLIDER_SHOW("objects_view_jk_CHARS_SLIDER_SHOW"),
    OBJECTS_VIEW_JK_CHARS_OPEN("objects_view_jk_CHARS_OPEN"),
    OBJECTS_VIEW_JK_CHARS_SHOW("objects_view_jk_CHARS_SHOW"),
//    ход строительства
    OBJECTS_VIEW_JK_BUILDPHOTO_OPEN("objects_view_jk_BUILDPHOTO_OPEN"),
    OBJECTS_VIEW_JK_BUILDPHOTO_SHOW("objects_view_jk_BUILDPHOTO_SHOW"),
    OBJECTS_VIEW_JK_BUILDPHOTO_GP_FILTER("objects_view_jk_BUILDPHOTO_GP_FILTER"),
    /**
     * This string and the next use their own prefixes, so they fall outside the objects_view_jk
     * naming even though they sit inside this group.
     */
    JK_FLAT_OTHER("jk_flat_OTHER"),
    BUILDER_PROJECTS_OPEN("builder_projects_OPEN"),
//    PLAN events
    OBJECTS_VIEW_JK_PLAN_OPEN("objects_view_jk_PLAN_OPEN"),
    OBJECTS_VIEW_JK_PLAN_GP("objects_view_jk_PLAN_GP"),
    OBJECTS_VIEW_JK_PLAN_GP_FLATS("objects_view_jk_PLAN_GP_FLATS"),
//    документы
    DECLARATION_OPEN_DOC("declaration_OPEN_DOC"),
    DECLARATION_DOWNLOAD_DOC("declaration_download_DOC"),
    DISCOUNT_OPEN_JK("discount_OPEN_JK"),
    DECLARATION_OPEN_JK("declaration_OPEN_JK"),
//    media files
    OBJECTS_VIEW_JK_MEDIA("objects_view_jk_MEDIA"),
    MEDIA_SHOW_TYPE("media_SHOW_TYPE"),
    MEDIA_SCROLL("media_SCROLL"),
//    open flat item from list
    OBJECTS_VIEW_JK_LIST_OPEN_FLAT("objects_view_jk_list_OPEN_FLAT"),
//    media files
    MEDIA_OPEN_PHOTO("media_OPEN_PHOTO"),
    OBJECTS_VIEW_JK_PLAN_GP_FLATS_OPEN_FLAT("objects_view_jk_PLAN_GP_FLATS_OPEN_FLAT"),
    OBJECTS_VIEW_JK_PLAN_GP_FLATS_ROOMS_CNT("objects_view_jk_PLAN_GP_FLATS_ROOMS_CNT"),
    OBJECTS_VIEW_JK_PLAN_GP_FLATS_SORT("objects_view_jk_PLAN_GP_FLATS_SORT"),
    /**
     * From here the strings are shortened compared with the constant names, so CLEAR_FLAT reports
     * _CLEAR and OPEN_MENU reports _MENU. Match reported events by string, not by constant name.
     */
    OBJECTS_VIEW_JK_PLAN_GP_FLATS_CLEAR_FLAT("objects_view_jk_PLAN_GP_FLATS_CLEAR"),
    OBJECTS_VIEW_JK_PLAN_GP_FLATS_SELECT_FLAT("objects_view_jk_PLAN_GP_FLATS_SELECT"),
    OBJECTS_VIEW_JK_PLAN_GP_FLATS_OPEN_MENU("objects_view_jk_PLAN_GP_FLATS_MENU"),
    OBJECTS_VIEW_JK_OPEN_FLAT("objects_view_jk_OPEN_FLAT"),
    OBJECTS_VIEW_JK_OPEN_FLAT_OPEN_MENU("objects_view_jk_OPEN_FLAT_OPEN_MENU"),
    OBJECTS_VIEW_JK_OPEN_FLAT_OPEN_PLAN("objects_view_jk_OPEN_FLAT_OPEN_PLAN"),
    OBJECTS_VIEW_JK_OPEN_FLAT_OPEN_FILTER("objects_view_jk_OPEN_FLAT_OPEN_FILTER"),
    OBJECTS_VIEW_JK_OPEN_FLAT_CLEAR_FLAT("objects_view_jk_OPEN_FLAT_CLEAR_FLAT"),
    OBJECTS_VIEW_JK_OPEN_FLAT_SELECT_FLAT("objects_view_jk_OPEN_FLAT_SELECT_FLAT"),
    OBJECTS_VIEW_JK_SELECT_LIST_CLEAR_FLAT("objects_view_jk_SELECT_LIST_CLEAR_FLAT"),
    OBJECTS_VIEW_JK_SELECT_LIST_OPEN_MENU("objects_view_jk_SELECT_LIST_OPEN_MENU"),
    OBJECTS_VIEW_JK_TABLE_OPEN_MENU("objects_view_jk_table_OPEN_MENU"),

    /**
     * These four mirror the SHOW_MAPS and OPEN_MAP_Y, _GIS and _G events of EstateAnalyticEvent
     * under the objects_view_jk prefix. There is no _R variant here.
     */
    OBJECTS_VIEW_JK_SHOW_MAPS("objects_view_jk_SHOW_MAPS"),
    OBJECTS_VIEW_JK_OPEN_MAP_Y("objects_view_jk_OPEN_MAP_Y"),
    OBJECTS_VIEW_JK_OPEN_MAP_GIS("objects_view_jk_OPEN_MAP_GIS"),
    OBJECTS_VIEW_JK_OPEN_MAP_G("objects_view_jk_OPEN_MAP_G"),
    /**
     * The VERIFIED_BUILDER constants use the shortened VRFD_BUILDER segment in their strings. The
     * download constant also shortens DOWNLOAD to DWNLD.
     */
    OBJECTS_VIEW_JK_VERIFIED_BUILDER_LINK("objects_view_jk_VRFD_BUILDER_LINK"),
    OBJECTS_VIEW_JK_VERIFIED_BUILDER_OPEN_FILE("objects_view_jk_VRFD_BUILDER_OPEN"),
    OBJECTS_VIEW_JK_VERIFIED_BUILDER_FILE_DOWNLOAD("objects_view_jk_VRFD_BUILDER_DWNLD")
}
