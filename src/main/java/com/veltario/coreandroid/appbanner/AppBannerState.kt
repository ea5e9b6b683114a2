/*
 * Holds the app banner state, and its defaults start both banners hidden, with an empty
 * notification subtitle and the NOPE trigger.
 */
package com.veltario.coreandroid.appbanner

import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import com.veltario.uikit.banner.ApplicationBanner

/**
 * updatingBanner is private, so only this class can read it, though copy() still carries it over.
 */
data class AppBannerState(
        private val updatingBanner: ApplicationBanner.Updating = ApplicationBanner.Updating(
                visible = false
        ),
        val notificationBanner: ApplicationBanner.NotificationV2 = ApplicationBanner.NotificationV2(
                _visibility = false, subtitle = ""
        ),
        val notificationBannerTrigger: NotificationBannerTrigger = NotificationBannerTrigger.NOPE
)
