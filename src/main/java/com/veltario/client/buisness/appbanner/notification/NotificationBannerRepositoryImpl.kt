/*
 * Stores the notification banner's postpone date and trigger as strings in a KeyValueStorage and
 * turns changes to either key into a stream of NotificationBannerState. Dates are written with the
 * yyyy-MM-dd pattern, so the stored text carries no time of day. Triggers are stored by their key.
 */
package com.veltario.client.buisness.appbanner.notification

import com.core.stuffs.date.convertBySDF
import com.veltario.coreandroid.appbanner.notification.NotificationBannerRepository
import com.veltario.coreandroid.appbanner.notification.NotificationBannerState
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import com.dratatix.KeyValueStorage

import io.reactivex.Observable

import java.util.Date

class NotificationBannerRepositoryImpl(
    private val keyValueStorage: KeyValueStorage,
) : NotificationBannerRepository {
    /**
     * Read from storage on each access, not cached; if the key is missing, the safe call skips the
     * converter and yields null.
     */
    val postponeDate: Date?
        get() = keyValueStorage.getString(KEY_NOTIFICATION_POSTPONE_DATE)?.let {
            convertBySDF(it, PATTERN_NOTIFICATION_POSTPONE_DATE)
        }

    override fun setPostponeDate(date: Date?) {
        keyValueStorage.putString(
            KEY_NOTIFICATION_POSTPONE_DATE,
            convertBySDF(date, PATTERN_NOTIFICATION_POSTPONE_DATE)
        )
    }

    override fun getTrigger(): NotificationBannerTrigger {
        // An absent key falls back to NOPE; a stored key is mapped back only through getByKey.
        return keyValueStorage.getString(KEY_NOTIFICATION_TRIGGER)?.let {
            NotificationBannerTrigger.getByKey(it)
        } ?: NotificationBannerTrigger.NOPE
    }

    override fun setTrigger(trigger: NotificationBannerTrigger) {
        keyValueStorage.putString(KEY_NOTIFICATION_TRIGGER, trigger.key)
    }

    /**
     * startWith gives each subscriber the current state at once, before any change. Each storage
     * emission is ignored and both values are read again, so a change to either key emits a full,
     * fresh snapshot.
     */
    override fun observe(): Observable<NotificationBannerState> {
        return keyValueStorage.observe(
            KEY_NOTIFICATION_POSTPONE_DATE,
            KEY_NOTIFICATION_TRIGGER
        )
            .map { NotificationBannerState(postponeDate, getTrigger()) }
            .startWith(NotificationBannerState(postponeDate, getTrigger()))
    }

    companion object {
        private const val KEY_NOTIFICATION_POSTPONE_DATE = "key:notification_postpone_date"

        private const val PATTERN_NOTIFICATION_POSTPONE_DATE = "yyyy-MM-dd"

        private const val KEY_NOTIFICATION_TRIGGER = "key:notification_trigger"
    }
}
