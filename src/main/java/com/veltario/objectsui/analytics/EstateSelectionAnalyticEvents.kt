/*
 * Names the selection-related analytic events as enum constants, grouped by the comment lines into
 * list, menu, view and map events. Each constant exposes its string as eventName for
 * BaseAnalyticEvent.
 */
package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

enum class EstateSelectionAnalyticEvents(override val eventName: String) : BaseAnalyticEvent{
    //В списке
    OBJECTS_LIST_SELECT_OBJECT("objects_list_SELECT_OBJECT"),
    /**
     * The list events come in plain OBJECT, JK and VILLAGE variants for both select and clear, and
     * each variant has a matching open-menu event below.
     */
    OBJECTS_LIST_SELECT_JK("objects_list_SELECT_JK"),
    OBJECTS_LIST_SELECT_VILLAGE("objects_list_SELECT_VILLAGE"),
    OBJECTS_LIST_CLEAR_OBJECT("objects_list_CLEAR_OBJECT"),
    OBJECTS_LIST_CLEAR_JK("objects_list_CLEAR_JK"),
    OBJECTS_LIST_CLEAR_VILLAGE("objects_list_CLEAR_VILLAGE"),
    OBJECTS_LIST_OPEN_MENU("objects_list_OPEN_MENU"),
    OBJECTS_LIST_JK_OPEN_MENU("objects_list_jk_OPEN_MENU"),
    OBJECTS_LIST_VILLAGE_OPEN_MENU("objects_list_village_OPEN_MENU"),

    //в меню
    OBJECTS_MENU_SELECT_ALL("objects_menu_SELECT_ALL"),
    OBJECTS_MENU_SELECT_LIST("objects_menu_SELECT_LIST"),
    OBJECTS_MENU_PODBOR("objects_menu_PODBOR"),
    OBJECTS_MENU_ADD_SHOW("objects_menu_ADD_SHOW"),
    OBJECTS_MENU_CLEAR_ALL("objects_menu_CLEAR_ALL"),

    //во вью
    OBJECTS_VIEW_JK_FLAT_SELECT_FLAT("objects_view_jk_flat_SELECT_FLAT"),
    OBJECTS_VIEW_JK_FLAT_CLEAR_FLAT("objects_view_jk_flat_CLEAR_FLAT"),

    /**
     * The map group repeats the list group's open-menu, select and clear events, with objects_map
     * in place of objects_list in each string.
     */
    OBJECTS_MAP_OPEN_MENU("objects_map_OPEN_MENU"),
    OBJECTS_MAP_JK_OPEN_MENU("objects_map_jk_OPEN_MENU"),
    OBJECTS_MAP_VILLAGE_OPEN_MENU("objects_map_village_OPEN_MENU"),

    OBJECTS_MAP_SELECT_OBJECT("objects_map_SELECT_OBJECT"),
    OBJECTS_MAP_SELECT_JK("objects_map_SELECT_JK"),
    OBJECTS_MAP_SELECT_VILLAGE("objects_map_SELECT_VILLAGE"),
    OBJECTS_MAP_CLEAR_OBJECT("objects_map_CLEAR_OBJECT"),
    OBJECTS_MAP_CLEAR_JK("objects_map_CLEAR_JK"),
    OBJECTS_MAP_CLEAR_VILLAGE("objects_map_CLEAR_VILLAGE")

}
