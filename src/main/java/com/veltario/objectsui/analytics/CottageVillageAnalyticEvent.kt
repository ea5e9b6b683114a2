/*
 * Lists the analytic events for the cottage village screens as constants of one enum. Each
 * constant carries a fixed event name string, which it exposes through BaseAnalyticEvent.
 */
package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * eventName comes only from the constructor argument, so a constant's own name and the string it
 * reports can differ. Every string in this enum is distinct.
 */
enum class CottageVillageAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    OPEN_COTTAGE_VILLAGE_FROM_LIST("objects_list_village_OPEN"),
    COTTAGE_VILLAGE_OPEN_QUEUE("objects_view_village_OPEN_LINE"),
    COTTAGE_VILLAGE_SEND_TICKET("objects_view_village_SEND_TICKET"),
    COTTAGE_VILLAGE_OPEN_MAP("objects_view_village_MAP"),
    COTTAGE_VILLAGE_OPEN_SCHEME("objects_view_village_SHEMA"),
    COTTAGE_VILLAGE_CALL_CLICK("objects_view_village_CALL"),
    COTTAGE_VILLAGE_SHOW_DESCRIPTION("objects_view_village_SHOW_DESC"),
    COTTAGE_VILLAGE_SHOW_TRACT_DESCRIPTION("objects_view_village_SHOW_DESC_T"),
    /**
     * From here on, the schema strings start with village_ rather than objects_view_village_.
     */
    COTTAGE_VILLAGE_SCHEMA_OPEN_LEGEND("village_SHEMA_OPEN_LEGEND"),
    COTTAGE_VILLAGE_SCHEMA_OPEN_DATA("village_SHEMA_OPEN_DATA"),
    COTTAGE_VILLAGE_SCHEMA_OPEN_FILE("village_SHEMA_OPEN_LINE"),
    OBJEKTS_VIEW_OPEN_VILLAGE("objekts_view_OPEN_VILLAGE"),
    OBJECTS_VIEW_VILLAGE_CHARS_SLIDER_SHOW("objects_view_village_CHARS_SLIDER_SHOW"),
    OBJECTS_VIEW_VILLAGE_CHARS_OPEN("objects_view_village_CHARS_OPEN"),
    OBJECTS_VIEW_VILLAGE_CHARS_SHOW("objects_view_village_CHARS_SHOW"),
    OBJECTS_VIEW_VILLAGE_SHARE("objects_view_village_SHARE")
}
