/*
 * Declares the contract for streaming notification banners for a given trigger and for reporting
 * how the user reacts to a banner and when it is shown.
 */
package com.veltario.coreandroid.appbanner

import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import com.veltario.uikit.banner.ApplicationBanner
import io.reactivex.Observable

interface AppBannerFacade {

    fun observeNotificationBanner(trigger: NotificationBannerTrigger): Observable<ApplicationBanner>

    fun onPositiveClick(banner: ApplicationBanner)

    fun onNegativeClick(banner: ApplicationBanner)

    fun onBannerShow(banner: ApplicationBanner)
}
