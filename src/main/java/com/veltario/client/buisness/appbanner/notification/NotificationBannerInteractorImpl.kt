/*
 * Exposes the notification banner's postpone date, trigger and state stream by passing each call
 * straight to the injected NotificationBannerRepository. It adds no logic, caching or threading of
 * its own, so callers get exactly the repository's behavior, including its defaults and its
 * observe stream.
 */
package com.veltario.client.buisness.appbanner.notification

import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.coreandroid.appbanner.notification.NotificationBannerRepository
import com.veltario.coreandroid.appbanner.notification.NotificationBannerState
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger

import io.reactivex.Observable

import java.util.Date

class NotificationBannerInteractorImpl(
    private val notificationBannerRepository: NotificationBannerRepository,
) : NotificationBannerInteractor {
    override fun setPostponeDate(date: Date?) {
        notificationBannerRepository.setPostponeDate(date)
    }

    override fun getTrigger(): NotificationBannerTrigger {
        return notificationBannerRepository.getTrigger()
    }

    override fun setTrigger(trigger: NotificationBannerTrigger) {
        // setTrigger returns Unit, so returning the repository call only forwards that Unit.
        return notificationBannerRepository.setTrigger(trigger)
    }

    override fun observe(): Observable<NotificationBannerState> {
        return notificationBannerRepository.observe()
    }
}
