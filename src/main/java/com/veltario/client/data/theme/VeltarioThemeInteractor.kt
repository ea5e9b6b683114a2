package com.veltario.client.data.theme

import android.content.Context

class VeltarioThemeInteractor(
        private val veltarioThemeRepository: VeltarioThemeRepository,
        private val context: Context
) {

    val themeMode: VeltarioThemeMode
        get() = veltarioThemeRepository.themeMode

    /**
     * Reads and writes go straight to the repository's stored flag, which is false when never set.
     */
    var shouldShowThemeChangedMessage: Boolean
        get() = veltarioThemeRepository.shouldShowThemeChangedMessage
        set(value) {
            veltarioThemeRepository.shouldShowThemeChangedMessage = value
        }
}
