package com.veltario.client.features.enablenotification

/**
 * Tags for banners which will be shown to the user.
 *
 * @property value String value of the tag
 **/

enum class NotificationBannerTags(val value: String) {
    TICKET("ticket"), FAV("fav"), SUBSCRIBE("subscribe"), DISCOUNT("discount"), EMPTY("empty");

    companion object {
        /**
         * Exact, case-sensitive match on value. Returns null when no tag matches, so callers must
         * handle unknown strings.
         */
        fun getByValue(value: String): NotificationBannerTags? {
            return values().firstOrNull { it.value == value }
        }
    }
}
