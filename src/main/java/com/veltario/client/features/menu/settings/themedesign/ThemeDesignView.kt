/*
 * Defines one view command, checking the button for a theme mode.
 */
package com.veltario.client.features.menu.settings.themedesign

import com.arellomobile.mvp.MvpView
import com.veltario.client.data.theme.VeltarioThemeMode

interface ThemeDesignView : MvpView {
    fun setButtonCheck(themeMode: VeltarioThemeMode)
}
