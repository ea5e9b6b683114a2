/*
 * Decides how visible the notification banner is. Banner states come from the repository, either
 * as a stream or as a one-off read, and checkPossibleToShow ANDs each state's own visibility with
 * a live check. That check looks at the postpone date, the profile's notify flag and the system
 * notification setting. postponeTo and disableNotificationBanner write back to the repository,
 * while saved states and tags pass straight through.
 */
package com.veltario.client.buisness.enablenotification

import com.core.stuffs.notification.VeltarioNotificationManager
import com.veltario.client.data.enablenotification.EnableNotificationRepository
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.client.features.enablenotification.NotificationBannerTags
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Observable
import java.util.Date

class EnableNotificationInteractor(private val veltarioNotificationManager: VeltarioNotificationManager,
                                   private val enableNotificationRepository: EnableNotificationRepository,
                                   private val profileInteractorClient: ProfileInteractorClient) {

    fun observeNotificationBannerState(): Observable<NotificationBannerState> {
        // The show check is re-run for every emitted state, using the date, profile and settings
        // as they are at emission time.
        return enableNotificationRepository.observeNotificationBannerState().map { checkPossibleToShow(it) }
    }

    fun getNotificationBannerState(): NotificationBannerState? {
        // Yields null when the repository holds no banner; otherwise the converted state is
        // filtered the same way as the stream.
        return enableNotificationRepository.getNotificationBanner()?.toNotificationBannerState()?.let {
            checkPossibleToShow(it)
        }
    }

    /**
     * The postpone date is stored as well as disabling the banner, and isPossibleToShow later
     * hides banners until that date has passed.
     */
    fun postponeTo(date: Date) {
        enableNotificationRepository.putPostponeDate(date)
        disableNotificationBanner()
    }

    fun saveNotificationBannerState(state: NotificationBannerState) {
        enableNotificationRepository.saveNotificationBannerState(state)
    }

    fun checkEnabledInSettings(): Boolean {
        return veltarioNotificationManager.areNotificationsEnabled()
    }

    fun getNotificationTag(): NotificationBannerTags? = enableNotificationRepository.getNotificationTag()

    fun disableNotificationBanner() = enableNotificationRepository.disableNotificationBanner()

    private fun isPossibleToShow(): Boolean {
        val date = Date()
        val postponeDate = enableNotificationRepository.getPostponeDate()
        // With no postpone date stored, the date condition always passes.
        val checkForCurrentDate = if (postponeDate == null) true else date.after(postponeDate)
        // the profile's notify flag only counts for an authorized user
        val isNotificationEnabledFromApi = profileInteractorClient.getFromCache().notify.takeIf { profileInteractorClient.isAuthorized() }
        val checkEnabledInSettings = checkEnabledInSettings()
        // Shows only after the postpone date and when notifications look off. For example, an
        // authorized user with notify=true and settings enabled gives false. An unauthorized user
        // with settings disabled gives true, because null defaults to true and the settings check
        // is negated.
        return checkForCurrentDate && (!(isNotificationEnabledFromApi ?: true) || !checkEnabledInSettings)
    }

    /**
     * Can only turn visibility off, never on, and EmptyNotificationBannerState is returned
     * untouched.
     */
    private fun checkPossibleToShow(state: NotificationBannerState): NotificationBannerState {
        val possibleToShow = isPossibleToShow()
        return when (state) {
            is NotificationBannerState.TicketNotificationBanner -> state.copy(visibility = state.visibility && possibleToShow)
            is NotificationBannerState.FavoriteNotificationBanner -> state.copy(visibility = state.visibility && possibleToShow)
            is NotificationBannerState.SubscriptionNotificationBanner -> state.copy(visibility = state.visibility && possibleToShow)
            is NotificationBannerState.BonusFavoriteNotificationBanner -> state.copy(visibility = state.visibility && possibleToShow)
            is NotificationBannerState.EmptyNotificationBannerState -> state
        }
    }
}
