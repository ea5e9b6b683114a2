/*
 * Lists the selectable theme modes, each with a stored key and a short label resource.
 */
package com.veltario.client.data.theme

import androidx.annotation.StringRes
import com.veltario.client.R

enum class VeltarioThemeMode(val key: String, @StringRes val shortNameRes: Int) {
    LIGHT("light_mode", R.string.color_scheme_light),
    DARK("dark_mode", R.string.color_scheme_dark),
    AUTO("auto_mode", R.string.shared_automatically);

    companion object {
        /**
         * An unknown key, such as "sepia_mode", falls back to LIGHT.
         */
        fun valueByKey(key: String): VeltarioThemeMode = values().find { it.key == key }
                ?: LIGHT
    }
}
