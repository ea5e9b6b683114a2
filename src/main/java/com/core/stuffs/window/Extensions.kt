/*
 * Helpers that switch the status bar between shown, fullscreen and translucent by setting window
 * flags.
 */
package com.core.stuffs.window

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Show or hide status bar
 *
 * Does nothing for: 26, 27 sdk
 *
 */
fun Window.showStatusBar(value: Boolean) {

    // API 26 and 27 fall between both bounds, so the function does nothing on them.
    val isAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    if (!isAllowed) return

    if (value) clearFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    ) else setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )

    // Assigning the whole value replaces any other system UI visibility flags on the decor view.
    decorView.systemUiVisibility = if (!value)
        View.SYSTEM_UI_FLAG_FULLSCREEN
    else
        View.SYSTEM_UI_FLAG_VISIBLE
}

/**
 * Make your layout translucent behind status bar
 *
 */
fun Window.setTranslucentStatusBar(value: Boolean) {

    if (value) addFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    ) else clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}
