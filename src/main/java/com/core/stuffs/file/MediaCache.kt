/*
 * Provides a media folder in the app cache directory, and deletes it once betweenDays reports
 * seven or more days since the timestamp stored in private preferences.
 */
package com.core.stuffs.file

import android.content.Context
import android.content.SharedPreferences
import com.core.stuffs.date.betweenDays
import java.io.File
import java.util.Date
import kotlin.io.deleteRecursively

/**
 * The folder is created here when missing, so a cleared cache is rebuilt by the next call.
 */
fun Context.mediaCacheDir() = File(cacheDir, "media_cache").also { if (!it.exists()) it.mkdirs() }

fun Context.clearMediaCacheIfNeed() {
    val now = Date()

    val pref = getSharedPreferences("media_cache_preference", Context.MODE_PRIVATE)
    val lastCheck = pref.getLong("last_check_date", 0)
    val daysBetween = betweenDays(now, lastCheck)
    if (daysBetween >= 7) {

        mediaCacheDir().deleteRecursively()
        // The date is stored only after a clear, so checks under seven days never move the start
        // of the period.
        pref.updateLastCheck(now.time)
    }
}

private fun SharedPreferences.updateLastCheck(now: Long) {
    edit().putLong("last_check_date", now).apply()
}
