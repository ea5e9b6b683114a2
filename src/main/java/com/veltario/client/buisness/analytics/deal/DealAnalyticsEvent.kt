/*
 * Lists the analytics events of the add-advert flow. They cover opening the flow, choosing the
 * flat or cottage type, photo and plan uploads, and the results of self-publishing and specialist
 * publishing. Each constant's string is what any BaseAnalyticEvent consumer receives.
 */
package com.veltario.client.buisness.analytics.deal

import com.talmetec.BaseAnalyticEvent

/**
 * eventName is the constructor string unchanged, so these strings are the reported names.
 */
enum class DealAnalyticsEvent(override val eventName: String): BaseAnalyticEvent {
    ADD_ADVERT_OPEN_MORE("add_advert_OPEN_MORE"),
    ADD_ADVERT_OPEN_OFFICE("add_advert_OPEN_OFFICE"),
    /**
     * The trailing lowercase _p is part of the reported name, as in the specialist variant below,
     * so changing its case changes the event that is sent.
     */
    ADD_ADVERT_SELF_PUBLISH_P("add_advert_SELF_PUBLISH_p"),
    ADD_ADVERT_SPECIALIST_PUBLISH_P("add_advert_SPECIALIST_PUBLISH_p"),
    ADD_ADVERT_FLAT("add_advert_FLAT"),
    ADD_ADVERT_COTTAGE("add_advert_COTTAGE"),
    ADD_ADVERT_OPEN_SELF("add_advert_OPEN_SELF"),
    ADD_ADVERT_OPEN_SPECIALIST("add_advert_OPEN_SPECIALIST"),
    ADD_ADVERT_EXTRA_SAVE("add_advert_EXTRA_SAVE"),
    ADD_ADVERT_PHOTOS_GALLERY("add_advert_PHOTOS_GALLERY"),
    ADD_ADVERT_PHOTOS_CAMERA("add_advert_PHOTOS_CAMERA"),
    ADD_ADVERT_PLAN_GALLERY("add_advert_PLAN_GALLERY"),
    ADD_ADVERT_PLAN_PICK("add_advert_PLAN_PICK"),
    ADD_ADVERT_DESCRIPTION_SAVE("add_advert_DESCRIPTION_SAVE"),
    /**
     * Self-publishing has one success event and three separate error events, which tell ticket,
     * object and OMNI failures apart.
     */
    ADD_ADVERT_SELF_PUBLISH_SUCCESS("add_advert_SELF_PUBLISH_SUCCESS"),
    ADD_ADVERT_SELF_PUBLISH_TICKET_ERROR("add_advert_SELF_PUBLISH_TICKET_ERROR"),
    ADD_ADVERT_SELF_PUBLISH_OBJECT_ERROR("add_advert_SELF_PUBLISH_OBJECT_ERROR"),
    ADD_ADVERT_SELF_PUBLISH_OMNI_ERROR("add_advert_SELF_PUBLISH_OMNI_ERROR"),
    ADD_ADVERT_PHOTOS_UPLOAD_SUCCESS("add_advert_PHOTOS_UPLOAD_SUCCESS"),
    ADD_ADVERT_PHOTOS_UPLOAD_ERROR("add_advert_PHOTOS_UPLOAD_ERROR"),
    /**
     * Plan pick and plan upload each have their own success and error pair.
     */
    ADD_ADVERT_PLAN_PICK_UPLOAD_SUCCESS("add_advert_PLAN_PICK_UPLOAD_SUCCESS"),
    ADD_ADVERT_PLAN_PICK_UPLOAD_ERROR("add_advert_PLAN_PICK_UPLOAD_ERROR"),
    ADD_ADVERT_PLAN_UPLOAD_SUCCESS("add_advert_PLAN_UPLOAD_SUCCESS"),
    ADD_ADVERT_PLAN_UPLOAD_ERROR("add_advert_PLAN_UPLOAD_ERROR"),
    ADD_ADVERT_SPECIALIST_PUBLISH_SUCCESS("add_advert_SPECIALIST_PUBLISH_SUCCESS"),
    ADD_ADVERT_SPECIALIST_PUBLISH_ERROR("add_advert_SPECIALIST_PUBLISH_ERROR"),
    /**
     * The number in these PUBLISH constants exists only inside their strings; nothing in this enum
     * ties it to a value.
     */
    ADD_ADVERT_PUBLISH_2("add_advert_PUBLISH_2"),
    ADD_ADVERT_PUBLISH_4("add_advert_PUBLISH_4"),
    ADD_ADVERT_PUBLISH_10("add_advert_PUBLISH_10"),
    ADD_ADVERT_PUBLISH_13("add_advert_PUBLISH_13");


}
