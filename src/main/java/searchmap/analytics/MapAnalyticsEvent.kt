/*
 * Each constant carries its own reported string, which mixes a lower-case prefix with an
 * upper-case action, e.g. OBJECTS_LIST_OPEN reports objects_list_OPEN, so renaming a constant
 * leaves the reported name unchanged.
 */
package searchmap.analytics

import com.talmetec.BaseAnalyticEvent

/** Events of the search map screen, reported under these names. */
enum class MapAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    OBJECTS_LIST_OPEN("objects_list_OPEN"),
    OBJECT_MAP_TAP_MARKER("object_map_TAP_MARKER"),
    OBJECTS_MAP_ADD_FAV("objects_map_ADD_FAV"),
    OBJECTS_MAP_REMOVE_FAV("objects_map_REMOVE_FAV"),
    OBJECTS_MAP_JK_OPEN("objects_map_JK_OPEN"),
    OBJECTS_MAP_VILLAGE_OPEN("objects_map_VILLAGE_OPEN"),
    OBJECT_MAP_SELECT_AREA("object_map_SELECT_AREA");
}
