/*
 * Maps numeric provider ids to social networks; getByProviderId falls back to FACEBOOK, the first
 * constant, for any unknown id.
 */
package com.quararo.authorization.social

enum class Social(val providerId: Int) {
    FACEBOOK(6),
    GOOGLE(5),
    VK(3),
    O(4),
    APPLE(9),
    SBER_ID(10);

    companion object {
        fun getByProviderId(providerId: Int): Social =
                values().find { it.providerId == providerId } ?: values().first()
    }
}
