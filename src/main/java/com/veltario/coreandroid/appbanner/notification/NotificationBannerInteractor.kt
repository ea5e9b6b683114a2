package com.veltario.coreandroid.appbanner.notification

import io.reactivex.Observable
import java.util.Date

/**
 * Reads and updates the banner trigger and postpone date; observe streams NotificationBannerState.
 */
interface NotificationBannerInteractor {

    fun getTrigger(): NotificationBannerTrigger

    fun observe(): Observable<NotificationBannerState>

    // Параметр может быть nullable - чтобы была возможность отменить отложенность
    fun setPostponeDate(date: Date?)

    fun setTrigger(trigger: NotificationBannerTrigger)

}
