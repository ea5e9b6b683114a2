/*
 * Keeps the push-notification permission banner in key-value storage as Gson JSON. It also stores
 * the banner's tag under its own key, a postpone date and a dismissed flag. Writes go through
 * saveNotificationBannerState or disableNotificationBanner, which both end in
 * putNotificationBanner. Readers call getNotificationBanner, or subscribe to
 * observeNotificationBannerState, which re-reads the JSON on each emission for the banner key
 * until the dismissed flag is set.
 */
package com.veltario.client.data.enablenotification

import com.core.stuffs.date.convertBySDF
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.client.features.enablenotification.NotificationBannerTags
import com.google.gson.Gson
import com.dratatix.KeyValueStorage

import io.reactivex.Observable

import java.util.Date

/**
 * Репозиторий данных, для запроса разрешения на получение push-уведомлений
 * */
class EnableNotificationRepository(
    private val keyValueStorage: KeyValueStorage
) {
    companion object {
        private const val NOTIFICATION_BANNER = "NOTIFICATION_BANNER"
        private const val NOTIFICATION_BANNER_TAG = "NOTIFICATION_TAG"
        private const val ENABLE_NOTIFICATION_POSTPONE_DATE = "ENABLE_NOTIFICATION_POSTPONE_DATE"
        private const val NOTIFICATION_BANNER_WAS_DISMISSED = "NOTIFICATION_BANNER_WAS_DISMISSED"
    }

    /**
     * Stored form of the banner: Gson serialises both fields, the private visibility included, and
     * a tag that NotificationBannerTags does not match makes toNotificationBannerState return
     * null.
     */
    data class NotificationBanner(private val visibility: Boolean, val tag: String) {

        /**
         * Маппим NotificationBanner -> NotificationBannerState
         * */
        fun toNotificationBannerState(): NotificationBannerState? {
            return when (NotificationBannerTags.getByValue(tag)) {
                NotificationBannerTags.TICKET -> NotificationBannerState.TicketNotificationBanner(
                    visibility = visibility
                )
                NotificationBannerTags.FAV -> NotificationBannerState.FavoriteNotificationBanner(
                    visibility = visibility
                )
                NotificationBannerTags.SUBSCRIBE -> NotificationBannerState.SubscriptionNotificationBanner(
                    visibility = visibility
                )
                NotificationBannerTags.DISCOUNT -> NotificationBannerState.BonusFavoriteNotificationBanner(
                    visibility = visibility
                )
                else -> null
            }
        }
    }

    fun getPostponeDate(): Date? {
        // Parsed with the same yyyy-MM-dd pattern that putPostponeDate writes with, and null when
        // no date was ever stored.
        return keyValueStorage.getString(ENABLE_NOTIFICATION_POSTPONE_DATE)
            ?.convertBySDF("yyyy-MM-dd")
    }

    fun putPostponeDate(date: Date) {
        keyValueStorage.putString(
            ENABLE_NOTIFICATION_POSTPONE_DATE,
            date.convertBySDF("yyyy-MM-dd")
        )
    }

    fun getNotificationTag(): NotificationBannerTags? {
        return keyValueStorage
            .getString(NOTIFICATION_BANNER_TAG)
            ?.let { tag -> NotificationBannerTags.getByValue(value = tag) }
    }

    /**
     * Сохраняем [NotificationBanner] на основе [NotificationBannerState]
     * */
    fun saveNotificationBannerState(state: NotificationBannerState) {
        val notificationBanner = state.toNotificationBanner()
        putNotificationBanner(notificationBanner)
    }

    /**
     * Отдаем [NotificationBanner]
     * */
    fun getNotificationBanner(): NotificationBanner? {
        // A new Gson is made on each call, and with nothing cached the string is null, so fromJson
        // returns null and callers must handle a missing banner.
        return Gson().fromJson(
            getBannerFromCache(),
            NotificationBanner::class.java
        )
    }

    /**
     * Переключаем флаг видимости баннера разрешения получения push-уведомлений на невидимый
     * */
    fun disableNotificationBanner() {
        getNotificationBanner()?.let { notificationBanner ->
            val updatedNotificationBanner = notificationBanner.copy(visibility = false)
                .toNotificationBannerState()
            // An unknown tag leaves storage untouched, so the dismissed flag is set only for a
            // banner that maps to a state.
            if (updatedNotificationBanner != null) {
                // Set before the banner is saved, so if that save makes observe emit, takeWhile in
                // observeNotificationBannerState already sees the flag and ends the stream instead
                // of passing on the hidden banner.
                keyValueStorage.putBoolean(NOTIFICATION_BANNER_WAS_DISMISSED, true)
                saveNotificationBannerState(updatedNotificationBanner)
            }
        }
    }

    /**
     * Стрим [NotificationBannerState]
     * */
    fun observeNotificationBannerState(): Observable<NotificationBannerState> {
        return keyValueStorage
            .observe(NOTIFICATION_BANNER)
            .startWith(NOTIFICATION_BANNER)
            .map {
                getNotificationBanner()
                    ?.toNotificationBannerState()
                    ?: NotificationBannerState.EmptyNotificationBannerState
            }.takeWhile {
                // Checked per item: if the banner was already dismissed at subscription, the
                // seeded item fails and the stream completes without emitting anything.
                !keyValueStorage.getBoolean(NOTIFICATION_BANNER_WAS_DISMISSED)
            }
    }

    private fun putNotificationBanner(notificationBanner: NotificationBanner) {
        keyValueStorage.putString(
            NOTIFICATION_BANNER,
            Gson().toJson(notificationBanner)
        )
        // The tag is kept twice so that getNotificationTag can read it without parsing the JSON.
        keyValueStorage.putString(NOTIFICATION_BANNER_TAG, notificationBanner.tag)
    }

    private fun getBannerFromCache(): String? = keyValueStorage.getString(NOTIFICATION_BANNER)
}
