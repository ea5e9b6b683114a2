/*
 * Calls the presenter makes on the settings screen to refresh each cell's subtitle.
 */
package com.veltario.client.features.menu.settings

import com.arellomobile.mvp.MvpView
import com.core.stuffs.locale.Language

interface SettingsView : MvpView {
    fun updateLanguageSubtitle(language: Language)
    fun updateThemeDesignSubtitle(themeNameRes: Int)
}
