/*
 * Auth and profile analytics events for the SBER sign-in and linking steps, each exposing its
 * fixed eventName through BaseAnalyticEvent.
 */
package com.veltario.client.buisness.analytics.sber

import com.talmetec.BaseAnalyticEvent

enum class SberAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
    AUTH_LOGGED_IN_SBER("auth_LOGGED_IN_SBER"),

    PROFILE_SOCIALS_ADD_SBER("profile_socials_ADD_SBER"),
    PROFILE_SOCIALS_REMOVE_SBER("profile_socials_REMOVE_SBER"),
    /**
     * The two error entries have distinct names, so each reports under its own event rather than a
     * shared one.
     */
    AUTH_LOGGED_IN_SBER_ERROR("auth_LOGGED_IN_SBER_ERROR"),
    AUTH_LOGGED_IN_SBER_ERROR_CAME("auth_LOGGED_IN_SBER_ERROR_CAME"),

    AUTH_ON_SBER_CLICK("auth_ON_SBER_CLICK"),
    AUTH_HANDLE_DEEPLINK_SBER_ID("auth_HANDLE_DEEPLINK_SBER_ID"),
    AUTH_GET_SBER_ID_PARAMS_SUCCESS("auth_GET_SBER_ID_PARAMS_SUCCESS"),
    PROFILE_ON_SBER_CLICK("profile_ON_SBER_CLICK"),
    PROFILE_GET_SBER_ID_PARAMS_SUCCESS("profile_GET_SBER_ID_PARAMS_SUCCESS"),

}
