/*
 * Gives each sorting analytics event its fixed eventName string for BaseAnalyticEvent, with no
 * state or logic. The names follow two patterns. One is objects_list_SORT_ plus a segment code;
 * the other is sort_ plus a lowercase segment code and an uppercase sort field.
 */
package com.veltario.filter.analytics

import com.talmetec.BaseAnalyticEvent

enum class SortingAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    /**
     * There is one entry per segment code: VTOR, JK, OUT, VILLAGE, COM and GAR. The sort_ entries
     * below reuse these codes in lowercase.
     */
    OBJECTS_LIST_SORT_VTOR("objects_list_SORT_VTOR"),
    OBJECTS_LIST_SORT_JK("objects_list_SORT_JK"),
    OBJECTS_LIST_SORT_OUT("objects_list_SORT_OUT"),
    OBJECTS_LIST_SORT_VILLAGE("objects_list_SORT_VILLAGE"),
    OBJECTS_LIST_SORT_COM("objects_list_SORT_COM"),
    OBJECTS_LIST_SORT_GAR("objects_list_SORT_GAR"),
    /**
     * Not every segment has every field. The jk code appears only with PRICE and UPDATE, and
     * village only with PRICE, so no name exists for other combinations.
     */
    SORT_VTOR_PRICE("sort_vtor_PRICE"),
    SORT_JK_PRICE("sort_jk_PRICE"),
    SORT_OUT_PRICE("sort_out_PRICE"),
    SORT_VILLAGE_PRICE("sort_village_PRICE"),
    SORT_COM_PRICE("sort_com_PRICE"),
    SORT_GAR_PRICE("sort_gar_PRICE"),
    SORT_VTOR_CREATE("sort_vtor_CREATE"),
    SORT_OUT_CREATE("sort_out_CREATE"),
    SORT_COM_CREATE("sort_com_CREATE"),
    SORT_VTOR_PRICE_SQ("sort_vtor_PRICE_SQ"),
    SORT_COM_PRICE_SQ("sort_com_PRICE_SQ"),
    SORT_GAR_PRICE_SQ("sort_gar_PRICE_SQ"),
    SORT_VTOR_AREA("sort_vtor_AREA"),
    SORT_COM_AREA("sort_com_AREA"),
    SORT_GAR_AREA("sort_gar_AREA"),
    SORT_OUT_AREA_LAND("sort_out_AREA_LAND"),
    SORT_OUT_HOUSE("sort_out_HOUSE"),
    SORT_VTOR_DATE_UP("sort_vtor_DATE_UP"),
    SORT_OUT_DATE_UP("sort_out_DATE_UP"),
    SORT_COM_DATE_UP("sort_com_DATE_UP"),
    SORT_GAR_DATE_UP("sort_gar_DATE_UP"),
    SORT_COM_DATE_CREATE("sort_com_DATE_CREATE"),
    SORT_GAR_DATE_CREATE("sort_gar_DATE_CREATE"),
    SORT_VTOR_DATE_CREATE("sort_vtor_DATE_CREATE"),
    SORT_OUT_DATE_CREATE("sort_out_DATE_CREATE"),
    SORT_JK_UPDATE("sort_jk_UPDATE"),
    SORT_COM_UPDATE("sort_com_UPDATE"),
    SORT_GAR_UPDATE("sort_gar_UPDATE"),
    SORT_VTOR_UPDATE("sort_vtor_UPDATE"),
    SORT_OUT_UPDATE("sort_out_UPDATE"),
    SORT_COM_DATE_DEAL("sort_com_DATE_DEAL"),
    SORT_GAR_DATE_DEAL("sort_gar_DATE_DEAL"),
    SORT_VTOR_DATE_DEAL("sort_vtor_DATE_DEAL"),
    SORT_OUT_DATE_DEAL("sort_out_DATE_DEAL");
}
