/*
 * Keeps a media cache directory under the app cache and deletes it once seven or more days have
 * passed since the last recorded clear. The time of that clear is stored in private shared
 * preferences.
 */
package com.core.stuffs.file

import android.content.Context
import android.content.SharedPreferences
import com.core.stuffs.date.betweenDays
import java.io.File
import java.util.Date

fun Context.mediaCacheDir(): File =
    File(cacheDir, "media_cache").apply {
        if (!exists()) mkdirs()
    }

fun Context.clearMediaCacheIfNeed() {
    val now = Date()
    val pref = getSharedPreferences("media_cache_preference", Context.MODE_PRIVATE)
    // A missing key reads as 0, the epoch timestamp.
    val lastCheckedDate = pref.getLong("last_check_date", 0)

    if (now.betweenDays(lastCheckedDate) >= 7) {
        // This removes the directory itself, and mediaCacheDir() recreates it on its next call.
        mediaCacheDir().deleteRecursively()
        updateLastCheck(pref, now.time)
    }
}

private fun updateLastCheck(
    preferences: SharedPreferences,
    lastCheckDate: Long,
) {
    // apply() updates the in-memory value at once and writes it to disk asynchronously.
    preferences.edit().putLong("last_check_date", lastCheckDate).apply()
}
