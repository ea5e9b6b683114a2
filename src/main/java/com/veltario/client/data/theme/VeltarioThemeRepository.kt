/*
 * Stores the theme mode and a theme-changed flag in KeyValueStorage, with a default based on the
 * Android version when no mode is saved.
 */
package com.veltario.client.data.theme

import android.os.Build
import com.dratatix.KeyValueStorage

class VeltarioThemeRepository(
        private val keyValueStorage: KeyValueStorage
) {

    /**
     * A missing key gives the SDK-based default, but a stored unknown key gives LIGHT through
     * valueByKey.
     */
    var themeMode: VeltarioThemeMode
        get() = keyValueStorage.getString(KEY_THEME_MODE)
                ?.let(VeltarioThemeMode.Companion::valueByKey)
                ?: getDefaultThemeMode()
        set(value) = keyValueStorage.putString(KEY_THEME_MODE, value.key)

    /**
     * Reads false until it is set.
     */
    var shouldShowThemeChangedMessage: Boolean
        get() = keyValueStorage.getBoolean(KEY_SHOULD_SHOW_THEME_CHANGED_MESSAGE, false)
        set(value) = keyValueStorage.putBoolean(KEY_SHOULD_SHOW_THEME_CHANGED_MESSAGE, value)

    /**
     * Below Android 10 (Q) the default is LIGHT, and from Q onward it is AUTO.
     */
    private fun getDefaultThemeMode() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        VeltarioThemeMode.LIGHT
    } else {
        VeltarioThemeMode.AUTO
    }

    companion object {
        private const val KEY_THEME_MODE = "veltario:theme_mode"
        private const val KEY_SHOULD_SHOW_THEME_CHANGED_MESSAGE = "veltario:should_show_theme_changed_message"
    }
}
