package com.veltario.client.buisness.analytics.giftflat

import com.talmetec.BaseAnalyticEvent

/**
 * eventName is the constructor string, so the constant names can change without changing
 * the reported events.
 */
enum class GiftFlatAnalyticEvent(override val eventName: String): BaseAnalyticEvent {
    KVP_OPEN("kvp_OPEN"),
    KVP_OPEN_LINK_ABOUT("kvp_OPEN_LINK_ABOUT"),
    KVP_OPEN_LINK_WINNERS("kvp_OPEN_LINK_WINNERS"),
    KVP_WATCH_VIDEO("kvp_WATCH_VIDEO"),
    KVP_CALL("kvp_CALL"),

    KVP_OPEN_PUSH("kvp_OPEN_PUSH"),
    KVP_ENTER("kvp_ENTER"),
    KVP_NEXT("kvp_NEXT"),
    KVP_NEXT_PHONE_SAVE("kvp_next_PHONE_SAVE"),
    KVP_SHOW_NOLOGIN("kvp_SHOW_NOLOGIN");

}
