/*
 * Names the analytics events for the comparison feature. Each constant passes its string to the
 * constructor as the BaseAnalyticEvent eventName, so that string is what gets reported, not the
 * constant name.
 */
package com.veltario.client.buisness.analytics.compare

import com.talmetec.BaseAnalyticEvent

enum class CompareAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {

    COMPARISON_OPEN_MORE("comparison_OPEN_MORE"),

    COMPARISON_REMOVE_SUCCESS("comparison_REMOVE_SUCCESS"),

    COMPARISON_ADD_SUCCESS("comparison_ADD_SUCCESS"),

    COMPARISON_LIST_REMOVE_COMP("comparison_list_REMOVE_COMP"),

    COMPARISON_LIST_REMOVE_COMP_SOLD("comparison_list_REMOVE_COMP_SOLD"),

    COMPARISON_LIST_CALL("comparison_list_CALL"),

    COMPARISON_LIST_OBJECT("comparison_list_OBJECT"),

    OBJECTS_LIST_ADD_COMP("objects_list_ADD_COMP"),

    OBJECTS_LIST_REMOVE_COMP("objects_list_REMOVE_COMP"),

    COMPARISON_LIST_CLEAR("comparison_list_CLEAR"),

    COMPARISON_LIST_ONLY_DIFF("comparison_list_ONLY_DIFF"),
    /**
     * Its string uses the comparison_view_ prefix, unlike the comparison_list_ constants above.
     */
    COMPARISON_VIEW_OPEN_JK("comparison_view_OPEN_JK");

}
