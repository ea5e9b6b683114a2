package com.veltario.client.buisness.analytics.contractnumber

import com.talmetec.BaseAnalyticEvent

enum class ContractNumberAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {

    /**
     * Only the string is reported as eventName, so the constant name can differ from it without
     * effect.
     */
    TICKETS_LIST_DIALOGUE_SHOWN("tickets_list_DIALOGUE_SHOWN"),
    DIALOGUE_SHOWN_CANCEL("dialogue_shown_CANCEL"),
    DIALOGUE_SHOWN_INFORM_REQUEST("dialogue_shown_INFORM_REQUEST"),
    ZAYAVKA_PODDERZHKA_SEE_SUCCESS("zayavka_podderzhka_SEE_SUCCESS"),
    ZAYAVKA_PODDERZHKA_OPEN_MORE("zayavka_podderzhka_OPEN_MORE"),
    ZAYAVKA_PODDERZHKA_OPEN_AUTH("zayavka_podderzhka_OPEN_AUTH"),
    ZAYAVKA_PODDERZHKA_SHOW_AUTH("zayavka_podderzhka_SHOW_AUTH"),
    PHONE_CONTINUE("phone_CONTINUE"),
    PHONE_BACK("phone_BACK");
}
