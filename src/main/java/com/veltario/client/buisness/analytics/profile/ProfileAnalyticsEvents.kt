package com.veltario.client.buisness.analytics.profile

import com.talmetec.BaseAnalyticEvent

/**
 * eventName overrides BaseAnalyticEvent and is the string reported, not the constant name.
 */
enum class ProfileAnalyticsEvents(override val eventName: String): BaseAnalyticEvent {
    PERSONAL_MANAGER_AUTO_ADD("personal_manager_AUTO_ADD"),
    PERSONAL_MANAGER_LOAD_ERROR("personal_manager_LOAD_ERROR"),
    PERSONAL_MANAGER_AUTO_NOLOGIN("personal_manager_AUTO_NOLOGIN"),
    PERSONAL_MANAGER_NOT_FOUND("personal_manager_NOT_FOUND"),
    PERSONAL_MANAGER_NOT_FOUND_DEL("personal_manager_NOT_FOUND_DEL"),
    PERSONAL_MANAGER_NOT_FOUND_NOT_DEL("personal_manager_NOT_FOUND_NOT_DEL"),
    PROFILE_GET_FROM_CACHE_SUCCESS("profile_GET_FROM_CACHE_SUCCESS"),
    PROFILE_GET_FROM_CACHE_ERROR("profile_GET_FROM_CACHE_ERROR"),
    PROFILE_NOTIFICATIONS_ON("profile_NOTIFICATIONS_ON"),
    PROFILE_NOTIFICATIONS_OFF("profile_NOTIFICATIONS_OFF"),
    PROFILE_PHOTO_ADD_GALLERY("profile_PHOTO_ADD_GALLERY"),
    /**
     * These two use the start_ prefix rather than personal_manager_.
     */
    START_APP_REMOVE_MANAGER_SUCCESS("start_APP_REMOVE_MANAGER_SUCCESS"),
    START_APP_REMOVE_MANAGER_ERROR("start_APP_REMOVE_MANAGER_ERROR")
}
