/*
 * Models each notification banner as a sealed subtype whose tag and string resource default per
 * subtype, so callers usually pass only visibility. Any subtype converts to the repository's
 * banner form through the shared conversion below.
 */
package com.veltario.client.features.enablenotification

import com.veltario.client.R
import com.veltario.client.data.enablenotification.EnableNotificationRepository

/**
 * Visibility states of all the possible notification banners
 * on the corresponding screen.
 *
 * @property visibility visibility state of the related banner
 * @property tag indicates which banner is in use
 * @property text message for particular banner
 **/

sealed class NotificationBannerState(
    open val visibility: Boolean,
    open val tag: NotificationBannerTags,
    open val text: Int
) {
    /**
     * Passes only visibility and the tag's string value, dropping the text resource; for example
     * FavoriteNotificationBanner(true) becomes NotificationBanner(true, "fav").
     */
    fun toNotificationBanner() = EnableNotificationRepository.NotificationBanner(
        visibility,
        tag.value
    )

    /**
     * Tag and text are defaults only, so a caller can override them and pair this subtype with a
     * different tag.
     */
    data class TicketNotificationBanner(
        override val visibility: Boolean,
        override val tag: NotificationBannerTags = NotificationBannerTags.TICKET,
        override val text: Int = R.string.notification_benefits,
    ) : NotificationBannerState(visibility, tag, text)

    data class FavoriteNotificationBanner(
        override val visibility: Boolean,
        override val tag: NotificationBannerTags = NotificationBannerTags.FAV,
        override val text: Int = R.string.notification_help,
    ) : NotificationBannerState(visibility, tag, text)

    data class SubscriptionNotificationBanner(
        override val visibility: Boolean,
        override val tag: NotificationBannerTags = NotificationBannerTags.SUBSCRIBE,
        override val text: Int = R.string.notification_find_out_timely,
    ) : NotificationBannerState(visibility, tag, text)

    /**
     * Uses the DISCOUNT tag rather than FAV, so its converted banner carries "discount".
     */
    data class BonusFavoriteNotificationBanner(
        override val visibility: Boolean,
        override val tag: NotificationBannerTags = NotificationBannerTags.DISCOUNT,
        override val text: Int = R.string.notification_new_stock,
    ) : NotificationBannerState(visibility, tag, text)

    /**
     * A single shared instance that is always hidden; it converts to NotificationBanner(false,
     * "empty").
     */
    object EmptyNotificationBannerState : NotificationBannerState(
        false, NotificationBannerTags.EMPTY, R.string.shared_error
    )
}
