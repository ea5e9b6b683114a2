/*
 * Defines the fixed set of analytics events for the online mortgage flow, each constant carrying
 * the event-name string it reports through the BaseAnalyticEvent contract. Constants are grouped
 * by stage and section. The groups are entry points, per-section load results and per-field events
 * for the parameter, personal, professional, family and own sections, followed by save, send,
 * link, alert and push outcomes. Because the enum implements BaseAnalyticEvent, any constant can
 * stand where that interface is expected, and its eventName is the string fixed here. The enum
 * holds no state beyond these strings.
 */
package com.veltario.mortgageonline.business.analytic

import com.talmetec.BaseAnalyticEvent

/**
 * eventName overrides the interface property with the constructor argument, so the reported string
 * and the Kotlin constant name are separate. Renaming a constant leaves its string unchanged,
 * while editing a string changes the value read through eventName. Strings are used verbatim with
 * their mixed case, which this enum never normalizes, so they match only exactly as spelled.
 * Inserting or reordering constants shifts ordinal() for later entries, though nothing in this
 * enum reads ordinals.
 */
enum class MortgageOnlineAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {

    //основное
    MORE_MORTGAGE_ONLINE("more_mortgage_online"),
    MORTGAGE_PROGRAM_ONLINE("mortgage_program_online"),
    /**
     * Together with the entries above, these name ways of reaching the online form or a call
     * action. Four of them end in OPEN_FORM or OPEN_ONLINE_FORM, each with a distinct prefix.
     */
    MORTGAGE_ONLINE_OPEN_FORM("mortgage_online_OPEN_FORM"),
    MORTGAGE_PROGRAM_OPEN_ONLINE_FORM("mortgage_program_OPEN_ONLINE_FORM"),
    OBJECTS_VIEW_OPEN_ONLINE_FORM("objects_view_OPEN_ONLINE_FORM"),
    TICKET_MORTGAGE_OPEN_ONLINE_FORM("ticket_mortgage_OPEN_ONLINE_FORM"),
    MORTGAGE_ONLINE_ZAKAZAT_ZVONOK("mortgage_online_zakazat_zvonok"),
    MORTGAGE_ONLINE_ZAKAZAT_ZVONOK_P("mortgage_online_zakazat_zvonok_p"),
    MORTGAGE_ONLINE_ORDER_CALL_OPEN("mortgage_online_order_call_OPEN"),
    MORTGAGE_ONLINE_CALL("mortgage_online_CALL"),

    //load error
    MORTGAGE_ONLIN_LOAD_ERROR("mortgage_onlin_LOAD_ERROR"),
    /**
     * With the entry above, the load-error events cover seven sections: mortgage_onlin, parameter,
     * personal, professional, documents, family and own. The load-success block below uses the
     * same seven prefixes in the same order, keeping the two blocks paired entry for entry.
     */
    PARAMETER_LOAD_ERROR("parameter_LOAD_ERROR"),
    PERSONAL_LOAD_ERROR("personal_LOAD_ERROR"),
    PROFESSIONAL_LOAD_ERROR("professional_LOAD_ERROR"),
    DOCUMENTS_LOAD_ERROR("documents_LOAD_ERROR"),
    FAMILY_LOAD_ERROR("family_LOAD_ERROR"),
    OWN_LOAD_ERROR("own_LOAD_ERROR"),

    //load success
    MORTGAGE_ONLIN_LOAD_SUCCESS("mortgage_onlin_LOAD_SUCCESS"),
    PARAMETER_LOAD_SUCCESS("parameter_LOAD_SUCCESS"),
    PERSONAL_LOAD_SUCCESS("personal_LOAD_SUCCESS"),
    PROFESSIONAL_LOAD_SUCCESS("professional_LOAD_SUCCESS"),
    DOCUMENTS_LOAD_SUCCESS("documents_LOAD_SUCCESS"),
    FAMILY_LOAD_SUCCESS("family_LOAD_SUCCESS"),
    OWN_LOAD_SUCCESS("own_LOAD_SUCCESS"),

    //parameter
    PARAMETER_TYPE("parameter_TYPE"),
    /**
     * Parameter events name one field each and all share the parameter_ prefix with an upper-case
     * suffix.
     */
    PARAMETER_SOCIAL("parameter_SOCIAL"),
    PARAMETER_COST("parameter_COST"),
    PARAMETER_FIRST_CURRENCY("parameter_FIRST_CURRENCY"),
    PARAMETER_CREDIT_TERM("parameter_CREDIT_TERM"),

    //personal
    PERSONAL_SURNAME("personal_SURNAME"),
    PERSONAL_NAME("personal_NAME"),
    PERSONAL_MIDDLE_NAME("personal_MIDDLE_NAME"),
    PERSONAL_GENDER("personal_GENDER"),
    PERSONAL_BIRTHDAY("personal_BIRTHDAY"),
    PERSONAL_CHANGE_SURNAME_ON("personal_change_surname_on"),
    PERSONAL_FORMER_SURNAME("personal_FORMER_SURNAME"),
    PERSONAL_CHANGE_SURNAM_DATA("personal_CHANGE_SURNAM_DATA"),
    PERSONAL_CHANGE_SURNAME_REASON("personal_CHANGE_SURNAME_REASON"),

    /**
     * Contact and identity-document field events keep the personal_ prefix used by the name and
     * birth entries above.
     */
    PERSONAL_PHONE("personal_PHONE"),
    PERSONAL_EMAIL("personal_EMAIL"),
    PERSONAL_SERIES("personal_SERIES"),
    PERSONAL_NUMBER("personal_NUMBER"),
    PERSONAL_DEPARTMENT_CODE("personal_DEPARTMENT_CODE"),
    PERSONAL_ISSUED_BY("personal_ISSUED_BY"),
    PERSONAL_BIRTHPLACE("personal_BIRTHPLACE"),
    PERSONAL_WHEN_ISSUED("personal_WHEN_ISSUED"),
    PERSONAL_SNILS("personal_SNILS"),

    /**
     * The REG_ block and the FACT_ block below repeat region, city, street, house, building, flat
     * and basis of residency in the same order. PERSONAL_FACT_OFF closes the REG_ block, and the
     * FACT_ block adds PERSONAL_FACT_PERIOD.
     */
    PERSONAL_REG_REGION("personal_REG_REGION"),
    PERSONAL_REG_CITY("personal_REG_CITY"),
    PERSONAL_REG_STREET("personal_REG_STREET"),
    PERSONAL_REG_HOUSE("personal_REG_HOUSE"),
    PERSONAL_REG_BUILDING("personal_REG_BUILDING"),
    PERSONAL_REG_FLAT("personal_REG_FLAT"),
    PERSONAL_BASIS_RESIDENCY("personal_BASIS_RESIDENCY"),
    PERSONAL_FACT_OFF("personal_FACT_OFF"),

    PERSONAL_FACT_REGION("personal_FACT_REGION"),
    PERSONAL_FACT_CITY("personal_FACT_CITY"),
    PERSONAL_FACT_STREET("personal_FACT_STREET"),
    PERSONAL_FACT_HOUSE("personal_FACT_HOUSE"),
    PERSONAL_FACT_BUILDING("personal_FACT_BUILDING"),
    PERSONAL_FACT_FLAT("personal_FACT_FLAT"),
    PERSONAL_FACT_BASIS_RESIDENCY("personal_FACT_BASIS_RESIDENCY"),
    PERSONAL_FACT_PERIOD("personal_FACT_PERIOD"),

    //professional
    PROFESSIONAL_TYPE_WORK("professional_TYPE_WORK"),
    PROFESSIONAL_POST("professional_POST"),
    PROFESSIONAL_CONFIRM_INCOME("professional_CONFIRM_INCOME"),
    PROFESSIONAL_CASH("rofessional_CASH"),
    PROFESSIONAL_SCORE_BANK("professional_SCORE_BANK"),
    PROFESSIONAL_SALARY("professional_SALARY"),

    PROFESSIONAL_OTHER_INCOME("professional_OTHER_INCOME"),
    PROFESSIONAL_ALIMONY("professional_ALIMONY"),
    PROFESSIONAL_CREDIT("professional_CREDIT"),
    PROFESSIONAL_OTHER_EXPENSES("professional_OTHER_EXPENSES"),

    PROFESSIONAL_EDUCATION("professional_EDUCATION"),
    PROFESSIONAL_SPECIALTY("professional_SPECIALTY"),

    PROFESSIONAL_COMPANY("professional_COMPANY"),
    PROFESSIONAL_INN("professional_INN"),
    PROFESSIONAL_FIELD_ACTIVITY("professional_FIELD_ACTIVITY"),
    PROFESSIONAL_TYPE_OWNERSHIP("professional_TYPE_OWNERSHIP"),
    PROFESSIONAL_STAFF_QUANTITY("professional_STAFF_QUANTITY"),
    PROFESSIONAL_WEBSITE("professional_WEBSITE"),


    PROFESSIONAL_PHONE("professional_PHONE"),
    PROFESSIONAL_EMPLOYMENT_DATE("professional_EMPLOYMENT_DATE"),
    PROFESSIONAL_EXPERIENC("professional_EXPERIENC"),

    /**
     * The professional REG_ and FACT_ blocks list the same eight fields in the same order:
     * country, region, city, street, house, building, housing and office. PROFESSIONAL_FACT_OFF
     * sits at the end of the REG_ block.
     */
    PROFESSIONAL_REG_COUNTRY("professional_REG_COUNTRY"),
    PROFESSIONAL_REG_REGION("professional_REG_REGION"),
    PROFESSIONAL_REG_CITY("professional_REG_CITY"),
    PROFESSIONAL_REG_STREET("professional_REG_STREET"),
    PROFESSIONAL_REG_HOUSE("professional_REG_HOUSE"),
    PROFESSIONAL_REG_BUILDING("professional_REG_BUILDING"),
    PROFESSIONAL_HOUSING("professional_HOUSING"),
    PROFESSIONAL_OFFICE("professional_OFFICE"),
    PROFESSIONAL_FACT_OFF("professional_FACT_OFF"),

    PROFESSIONAL_FACT_COUNTRY("professional_FACT_COUNTRY"),
    PROFESSIONAL_FACT_REGION("professional_FACT_REGION"),
    PROFESSIONAL_FACT_CITY("professional_FACT_CITY"),
    PROFESSIONAL_FACT_STREET("professional_FACT_STREET"),
    PROFESSIONAL_FACT_HOUSE("professional_FACT_HOUSE"),
    PROFESSIONAL_FACT_BUILDING("professional_FACT_BUILDING"),
    PROFESSIONAL_FACT_HOUSING("professional_FACT_HOUSING"),
    PROFESSIONAL_FACT_OFFICE("professional_FACT_OFFICE"),

    //family
    FAMILY_STATUS("family_STATUS"),
    /**
     * Family events split into contract_off and contract_on groups. Most of their strings put
     * contract_off or contract_on in lower case before an upper-case field, while
     * FAMILY_CONTRACT_ON writes CONTRACT_ON in upper case.
     */
    FAMILY_CHILDREN("family_CHILDREN"),
    FAMILY_CONTRACT_OFF_SURNAME("family_contract_off_SURNAME"),
    FAMILY_CONTRACT_OFF_NAME("family_contract_off_NAME"),
    FAMILY_CONTRACT_OFF_MIDDLE_NAME("family_contract_off_MIDDLE_NAME"),
    FAMILY_CONTRACT_OFF_SOCIAL("family_contract_off_SOCIAL"),
    FAMILY_CONTRACT_ON("family_CONTRACT_ON"),
    FAMILY_CONTRACT_ON_DATE("family_contract_on_DATE"),
    FAMILY_CONTRACT_ON_BIRTHDAY("family_contract_on_BIRTHDAY"),
    FAMILY_CONTRACT_ON_INCOME_ON("family_contract_on_INCOME_ON"),

    //own => realty
    OWN_ADD_PROPERTY("own_ADD_PROPERTY"),
    /**
     * The realty part of the own section has an add event and an edit event, then one event per
     * property field under the own_property_ prefix. The transport part below repeats this shape
     * with own_car_.
     */
    OWN_EDIT_PROPERTY("own_EDIT_PROPERTY"),

    OWN_PROPERTY_TYPE("own_property_TYPE"),
    OWN_PROPERTY_ADDRESS("own_property_ADDRESS"),
    OWN_PROPERTY_OWNERSHIP("own_property_OWNERSHIP"),
    OWN_PROPERTY_BASIS_OWNERSHIP("own_property_BASIS_OWNERSHIP"),
    OWN_PROPERTY_SQUARE("own_property_SQUARE"),
    OWN_PROPERTY_ROOMS("own_property_ROOMS"),
    OWN_PROPERTY_EARLY_COST("own_property_EARLY_COST"),
    OWN_PROPERTY_YEAR("own_property_YEAR"),

    //own => transport
    OWN_ADD_CAR("own_ADD_CAR"),
    OWN_EDIT_CAR("own_EDIT_CAR"),

    OWN_CAR_TYPE("own_car_TYPE"),
    OWN_CAR_BRAND("own_car_BRAND"),
    OWN_CAR_MODEL("own_car_MODEL"),
    OWN_CAR_REG("own_car_REG"),
    OWN_CAR_YEAR_PRODUCTION("own_car_YEAR_PRODUCTION"),
    OWN_CAR_YEAR("own_car_YEAR"),
    OWN_CAR_EARLY_COST("own_car_EARLY_COST"),

    //online form
    ONLINE_FORM_ADD_COBRROWER("online_form_ADD_COBRROWER"),
    /**
     * Form-wide events share the online_form_ prefix and are not tied to a single section.
     */
    ONLINE_FORM_EDIT_COBRROWER("online_form_EDIT_COBRROWER"),
    ONLINE_FORM_SAVE("online_form_SAVE"),
    ONLINE_FORM_SAVE_ERROR("online_form_SAVE_ERROR"),
    ONLINE_FORM_CLEAR("online_form_CLEAR"),
    ONLINE_FORM_NOT_SAVED("online_form_NOT_SAVED"),
    ONLINE_FORM_FIELD_DADATA("online_form_FIELD_DADATA"),

    //online form => open
    ONLINE_FORM_OPEN_PARAMETER("online_form_OPEN_PARAMETER"),
    /**
     * Open events exist for six sections, the same set used by the saved and not-saved blocks
     * below. mortgage_onlin, which appears in the load blocks, has no open event.
     */
    ONLINE_FORM_OPEN_PERSONAL("online_form_OPEN_PERSONAL"),
    ONLINE_FORM_OPEN_PROFESSIONAL("online_form_OPEN_PROFESSIONAL"),
    ONLINE_FORM_OPEN_DOCUMENTS("online_form_OPEN_DOCUMENTS"),
    ONLINE_FORM_OPEN_FAMILY("online_form_OPEN_FAMILY"),
    ONLINE_FORM_OPEN_OWN("online_form_OPEN_OWN"),

    //online form => saved
    PARAMETER_SAVED("parameter_SAVED"),
    PERSONAL_SAVED("personal_SAVED"),
    PROFESSIONAL_SAVED("professional_SAVED"),
    DOCUMENTS_SAVED("documents_SAVED"),
    FAMILY_SAVED("family_SAVED"),
    OWN_SAVED("own_SAVED"),

    //online form => saved_error
    PARAMETER_SAVED_ERROR("parameter_SAVED_ERROR"),
    /**
     * The saved-error block covers four sections: parameter, personal, professional and family.
     * Own save failures are reported through OWN_SAVED_ERROR and the realty and transport variants
     * further down, and documents has no saved-error entry.
     */
    PERSONAL_SAVED_ERROR("personal_SAVED_ERROR"),
    PROFESSIONAL_SAVED_ERROR("professional_SAVED_ERROR"),
    FAMILY_SAVED_ERROR("family_SAVED_ERROR"),

    //online form => not saved
    PARAMETER_NOT_SAVED("parameter_NOT_SAVED"),
    PERSONAL_NOT_SAVED("personal_NOT_SAVED"),
    PROFESSIONAL_NOT_SAVED("professional_NOT_SAVED"),
    DOCUMENTS_NOT_SAVED("documents_NOT_SAVED"),
    FAMILY_NOT_SAVED("family_NOT_SAVED"),
    OWN_NOT_SAVED("own_NOT_SAVED"),

    //online form => send
    ONLINE_FORM_SEND("online_form_SEND"),

    /**
     * These send outcomes follow ONLINE_FORM_SEND above: one success, one general error and one
     * verification error.
     */
    ONLINE_FORM_SEND_SUCCESS("online_form_SEND_SUCCESS"),
    ONLINE_FORM_SEND_ERROR("online_form_SEND_ERROR"),
    ONLINE_FORM_SEND_ERROR_VERIFICATION("online_form_SEND_ERROR_VERIFICATION"),

    //own => saved
    OWN_SAVED_ERROR("own_SAVED_ERROR"),
    /**
     * Own save results come at three levels, each with a success and an error event: the whole
     * section, realty and transport. The section-level success, OWN_SAVED, sits in the saved block
     * above.
     */
    OWN_REALTY_SAVED("own_REALTY_SAVED"),
    OWN_REALTY_SAVED_ERROR("own_REALTY_SAVED_ERROR"),
    OWN_TRANSPORT_SAVED("own_TRANSPORT_SAVED"),
    OWN_TRANSPORT_SAVED_ERROR("own_TRANSPORT_SAVED_ERROR"),

    //link
    LINK_MORTGAGE_ONLINE_ERROR("link_MORTGAGE_ONLINE_ERROR"),
    LINK_MORTGAGE_ONLINE_SUCCESS("link_MORTGAGE_ONLINE_SUCCESS"),

    //online form => alert
    ONLINE_FORM_ALERT_SUCCESS("online_form_ALERT_SUCCESS"),
    /**
     * Alert and push events close the list. The final constant has no trailing comma, so appending
     * an entry after it requires adding one to the line before.
     */
    ONLINE_FORM_ALERT_SUCCESS_TICKET("online_form_alert_success_TICKET"),

    //push
    MORTGAGE_ONLINE_OPEN_PUSH("mortgage_online_OPEN_PUSH")
}
