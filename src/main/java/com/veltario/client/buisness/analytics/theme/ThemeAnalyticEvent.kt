/*
 * Gives the light, dark and auto colour theme choices one event each, and each carries the event
 * name string exposed through BaseAnalyticEvent.
 */
package com.veltario.client.buisness.analytics.theme

import com.talmetec.BaseAnalyticEvent

enum class ThemeAnalyticEvent(
    override val eventName: String
) : BaseAnalyticEvent {
    THEME_CHANGED_LIGHT("color_theme_CHANGE_LIGHT"),
    THEME_CHANGED_DARK("color_theme_CHANGE_DARK"),
    THEME_CHANGED_AUTO("color_theme_CHANGE_AUTO");


}
