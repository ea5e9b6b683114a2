package com.veltario.coreandroid.appbanner.notification

import java.util.Date

/**
 * Until when the banner is put off (null: not put off) and what asked for it.
 */
data class NotificationBannerState(
    val postponeDate: Date?,
    val trigger: NotificationBannerTrigger
)
