/*
 * Maps profile screen actions to analytics events and forwards each to
 * AnalyticsInteractor.sendEvent, holding no state, so calls may come in any order. The
 * notifications toggle picks the ON or OFF event from its flag.
 */
package com.veltario.client.buisness.analytics.profile

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.contractnumber.ContractNumberAnalyticEvent

object ProfileAnalyticsInteractor {

    fun sendProfileEvent(event: ProfileAnalyticsEvents) =
        AnalyticsInteractor.sendEvent(event)

    fun sendProfileNotificationsEvent(enabled: Boolean) =
        if (enabled) {
            AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PROFILE_NOTIFICATIONS_ON)
        } else {
            AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PROFILE_NOTIFICATIONS_OFF)
        }

    fun sendProfileUpdateAvatarEvent() =
        AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PROFILE_PHOTO_ADD_GALLERY)

    /**
     * The phone hooks send ContractNumberAnalyticEvent entries only when confirmed is true; with
     * false they send nothing.
     */
    fun onConfirmPhoneContinue(confirmed: Boolean) {
        if (confirmed) {
            AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.PHONE_CONTINUE)
        }
    }

    fun onConfirmPhoneExit(confirmed: Boolean) {
        if (confirmed) {
            AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.PHONE_BACK)
        }
    }

}
