/*
 * Keeps the launcher badge and a stored copy of its count in step. Both methods apply the number
 * through ShortcutBadger and then save it under one key, so later increments continue from the
 * last value set.
 */
package com.veltario.notification.firebase

import android.content.Context
import com.dratatix.KeyValueStorage
import me.leolin.shortcutbadger.ShortcutBadger

class BadgeHelper(
    private val keyValueStorage: KeyValueStorage,
    private val applicationContext: Context
) {

    companion object {
        private const val BADGE_COUNT = "BADGE_COUNT"
    }


    fun incrementBadgeCount() {
        // With no stored count the result is 1; a stored 4 gives 5.
        val persistentBadgeCount = keyValueStorage.getInt(BADGE_COUNT)?.inc() ?: 1
        ShortcutBadger.applyCount(applicationContext, persistentBadgeCount)
        keyValueStorage.putInt(BADGE_COUNT, persistentBadgeCount)
    }


    fun setBadgeCount(count: Int) {
        ShortcutBadger.applyCount(applicationContext, count)
        keyValueStorage.putInt(BADGE_COUNT, count)
    }

}
