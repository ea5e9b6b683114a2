/*
 * Context helpers that copy text to the clipboard and check whether the app runs in the
 * foreground.
 */
package com.core.stuffs.android.context

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text also serves as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * True while one of this app's processes is in the foreground.
 */
fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // runningAppProcesses can be null, and orEmpty turns that into a false result.
    return activityManager.runningAppProcesses.orEmpty().any {
        it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
