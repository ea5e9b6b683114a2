/*
 * Hides or shows the status bar through fullscreen flags on API P and up, and toggles the
 * translucent status flag.
 */
package com.core.stuffs.window

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

fun Window.showStatusBar(state: Boolean) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        return

    var flags = 0
    if (state)
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else {
        @Suppress("LocalVariableName")
        val FLAG_FULLSCREEN = WindowManager.LayoutParams.FLAG_FULLSCREEN
        setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN)
        flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
    // Visibility is assigned, not merged: showing resets every system UI flag to 0, and hiding
    // sets only the fullscreen one.
    decorView.systemUiVisibility = flags
}

/**
 * Either branch only adds or clears the translucent-status flag; no other flags change.
 */
fun Window.setTranslucentStatusBar(translucent: Boolean) =
        if (translucent)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        else
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
