/*
 * Lists analytics events that pair a success and an error outcome for each server call, each
 * constant passing its string to the eventName property that BaseAnalyticEvent declares. Each
 * string joins a lowercase feature prefix to an uppercase action, so OBJECT_VIEW_SAVE_SUCCESS
 * sends "object_view_SAVE_SUCCESS".
 */
package com.veltario.client.buisness.analytics.apiresponses

import com.talmetec.BaseAnalyticEvent

enum class ApiResponseAnalyticEvent(override val eventName: String):BaseAnalyticEvent {
    OBJECT_VIEW_SAVE_SUCCESS("object_view_SAVE_SUCCESS"),
    OBJECT_VIEW_SAVE_ERROR("object_view_SAVE_ERROR"),
    CABINET_LOAD_MY_STAFF_SUCCESS("cabinet_LOAD_MY_STAFF_SUCCESS"),
    CABINET_LOAD_MY_STAFF_ERROR("cabinet_LOAD_MY_STAFF_ERROR"),
    OBJECT_NOTE_LOAD_SUCCESS("object_note_LOAD_SUCCESS"),
    OBJECT_NOTE_LOAD_ERROR("object_note_LOAD_ERROR"),
    FAVORITE_ADD_SUCCESS("favorite_ADD_SUCCESS"),
    FAVORITE_ADD_ERROR("favorite_ADD_ERROR"),
    FAVORITE_REMOVE_SUCCESS("favorite_REMOVE_SUCCESS"),
    FAVORITE_REMOVE_ERROR("favorite_REMOVE_ERROR"),
    TICKETS_LIST_LOAD_SUCCESS("tickets_list_LOAD_SUCCESS"),
    TICKETS_LIST_LOAD_ERROR("tickets_list_LOAD_ERROR"),
    FAVORITE_LIST_LOAD_SUCCESS("favorite_list_LOAD_SUCCESS"),
    FAVORITE_LIST_LOAD_ERROR("favorite_list_LOAD_ERROR"),
    FAVORITE_COUNT_LOAD_SUCCESS("favorite_count_LOAD_SUCCESS"),
    FAVORITE_COUNT_LOAD_ERROR("favorite_count_LOAD_ERROR"),


    /**
     * The lone semicolon closes the constant list, so any members added below it stay valid.
     */
    ;

}
