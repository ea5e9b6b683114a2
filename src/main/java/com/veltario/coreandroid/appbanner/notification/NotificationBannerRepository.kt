/*
 * Declares storage for the notification banner: the current trigger, a stream of its state, and
 * setters for the trigger and a nullable postpone date.
 */
package com.veltario.coreandroid.appbanner.notification

import io.reactivex.Observable
import java.util.Date

interface NotificationBannerRepository {

    fun getTrigger(): NotificationBannerTrigger

    fun observe(): Observable<NotificationBannerState>

    fun setPostponeDate(date: Date?)

    fun setTrigger(trigger: NotificationBannerTrigger)

}
