package com.veltario.client.data.theme

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

class VeltarioThemeInteractor(
        private val veltarioThemeRepository: VeltarioThemeRepository,
        private val context: Context
) {

    var themeMode: VeltarioThemeMode
        get() = veltarioThemeRepository.themeMode
        set(value) {
            veltarioThemeRepository.themeMode = value
        }

    /**
     * Reads and writes go straight to the repository's stored flag, which is false when never set.
     */
    var shouldShowThemeChangedMessage: Boolean
        get() = veltarioThemeRepository.shouldShowThemeChangedMessage
        set(value) {
            veltarioThemeRepository.shouldShowThemeChangedMessage = value
        }

    /** The app is drawn dark now (its own night mode, which may differ from the system's). */
    fun isThemeDark(): Boolean = isNight(context.resources.configuration)

    fun isThemeLight(): Boolean = !isThemeDark()

    /** The app's night mode is not the system's one, so following the system changes the look. */
    fun isAppNightModeDiffersFromSystem(): Boolean = isThemeDark() != isNight(Resources.getSystem().configuration)

    private fun isNight(configuration: Configuration) =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
