/*
 * Settings analytics events for opening settings and the language screen, then LANGUAGE_SUCCESS or
 * LANGUAGE_ERROR for the language result.
 */
package com.veltario.client.buisness.analytics.settings

import com.talmetec.BaseAnalyticEvent

enum class SettingsAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {

    MORE_SETTINGS_OPEN("more_SETTINGS_OPEN"),
    SETTINGS_LANGUAGE_OPEN("settings_LANGUAGE_OPEN"),
    LANGUAGE_SUCCESS("language_SUCCESS"),
    LANGUAGE_ERROR("language_ERROR"),

    }
