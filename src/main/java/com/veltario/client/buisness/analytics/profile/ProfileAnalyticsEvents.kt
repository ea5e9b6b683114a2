/*
 * Analytics events for the profile area, including the personal manager, the profile cache,
 * notification toggles, photos, contact data and socials. Each string is the constant name with
 * its leading group lowercased: profile_, personal_manager_ or start_. The constants only name
 * events and carry no other state.
 */
package com.veltario.client.buisness.analytics.profile

import com.talmetec.BaseAnalyticEvent

enum class ProfileAnalyticsEvents(override val eventName: String): BaseAnalyticEvent {
    /**
     * This group covers automatic adding, load failure, adding without login, and not-found
     * outcomes with and without deletion. It also covers opening from a push, including a
     * replacement opened from a push.
     */
    PERSONAL_MANAGER_AUTO_ADD("personal_manager_AUTO_ADD"),
    PERSONAL_MANAGER_LOAD_ERROR("personal_manager_LOAD_ERROR"),
    PERSONAL_MANAGER_AUTO_NOLOGIN("personal_manager_AUTO_NOLOGIN"),
    PERSONAL_MANAGER_NOT_FOUND("personal_manager_NOT_FOUND"),
    PERSONAL_MANAGER_NOT_FOUND_DEL("personal_manager_NOT_FOUND_DEL"),
    PERSONAL_MANAGER_NOT_FOUND_NOT_DEL("personal_manager_NOT_FOUND_NOT_DEL"),
    PERSONAL_MANAGER_OPEN_PUSH("personal_manager_OPEN_PUSH"),
    PERSONAL_MANAGER_REPLACE_OPEN_PUSH("personal_manager_REPLACE_OPEN_PUSH"),
    /**
     * Outcomes of reading the profile from cache are reported as separate success and error
     * events.
     */
    PROFILE_GET_FROM_CACHE_SUCCESS("profile_GET_FROM_CACHE_SUCCESS"),
    PROFILE_GET_FROM_CACHE_ERROR("profile_GET_FROM_CACHE_ERROR"),
    PROFILE_NOTIFICATIONS_ON("profile_NOTIFICATIONS_ON"),
    PROFILE_NOTIFICATIONS_OFF("profile_NOTIFICATIONS_OFF"),
    PROFILE_PHOTO_ADD_GALLERY("profile_PHOTO_ADD_GALLERY"),
    /**
     * These two report under the start_ prefix although they sit in this enum.
     */
    START_APP_REMOVE_MANAGER_SUCCESS("start_APP_REMOVE_MANAGER_SUCCESS"),
    START_APP_REMOVE_MANAGER_ERROR("start_APP_REMOVE_MANAGER_ERROR"),
    /**
     * From here on the constants run in alphabetical order of name; each screen action is split
     * into open, save, add or remove events.
     */
    PERSONAL_MANAGER_ADD("personal_manager_ADD"),
    PERSONAL_MANAGER_REMOVE("personal_manager_REMOVE"),
    PROFILE_EMAIL_OPEN("profile_EMAIL_OPEN"),
    PROFILE_EMAIL_SAVE("profile_EMAIL_SAVE"),
    PROFILE_LOGOUT("profile_LOGOUT"),
    PROFILE_OPEN("profile_OPEN"),
    PROFILE_PASSWORD_OPEN("profile_PASSWORD_OPEN"),
    PROFILE_PASSWORD_SAVE("profile_PASSWORD_SAVE"),
    PROFILE_PERSONAL_DATA_CLOUSE("profile_PERSONAL_DATA_CLOUSE"),
    PROFILE_PERSONAL_DATA_OPEN("profile_PERSONAL_DATA_OPEN"),
    PROFILE_PERSONAL_DATA_SAVE("profile_PERSONAL_DATA_SAVE"),
    PROFILE_PHONE_OPEN("profile_PHONE_OPEN"),
    PROFILE_PHONE_SAVE("profile_PHONE_SAVE"),
    PROFILE_PHOTO_OPEN_MENU("profile_PHOTO_OPEN_MENU"),
    PROFILE_PHOTO_REMOVE("profile_PHOTO_REMOVE"),
    PROFILE_PHOTO_VIEW("profile_PHOTO_VIEW"),
    PROFILE_SOCIALS_ADD("profile_SOCIALS_ADD"),
    PROFILE_SOCIALS_OPEN("profile_SOCIALS_OPEN"),
    PROFILE_SOCIALS_REMOVE("profile_SOCIALS_REMOVE")
}
