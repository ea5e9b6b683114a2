/*
 * Keeps the state of the in-app push-notification banner and handles clicks on it. At construction
 * it subscribes once to the latest banner state combined with the profile's notify flag, and
 * rebuilds a NotificationV2 banner inside a BehaviorRelay of AppBannerState on each emission.
 * Screens read that state through observe or observeNotificationBanner, which hands out the banner
 * only for a matching trigger. The later button stores today as the postpone date, which hides the
 * banner for seven days through isBanned. The positive button either switches notifications on in
 * the profile and refreshes the push token, or first sends the user to system settings through a
 * confirmation dialog.
 */
package com.veltario.client.buisness.appbanner

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenNotificationSettingsCommand
import com.core.stuffs.date.betweenDays
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.notification.VeltarioNotificationManager
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.upCase
import com.veltario.client.R
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.appbanner.AppBannerFacade
import com.veltario.coreandroid.appbanner.AppBannerState
import com.veltario.coreandroid.appbanner.analytics.EnableNotificationAnalyticEvents
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.coreandroid.appbanner.notification.NotificationBannerState
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.Date

@Suppress("UNUSED")
class AppBannerFacadeImpl(
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val notificationBannerInteractor: NotificationBannerInteractor,
    private val notificationManager: VeltarioNotificationManager,
    private val dialogRouter: DialogRouter,
    private val mobileServiceInteractor: MobileServiceInteractor,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : AppBannerFacade {

    companion object {
        /**
         * Number of whole days after a postponement during which isBanned keeps the banner hidden;
         * from day 7 on it may show again.
         */
        private const val SHOW_BANNER_NEGATIVE_MINIMUM_DAYS = 7L

        /**
         * Suffixes appended to the trigger tag to form the analytics parameter in
         * trySendNotificationEvent.
         */
        private const val ON = "_ON"
        private const val SHOW = "_SHOW"
        private const val LATER = "_LATER"
    }

    /**
     * Starts from a default AppBannerState, so the !! reads of value in the init callbacks always
     * find a value.
     */
    private val appBannerState = BehaviorRelay.createDefault(AppBannerState())
    /**
     * Holds the single subscription made in init.
     */
    private var notificationBanner: Disposable? = null

    init {
        val loadNotificationBanner = notificationBannerInteractor.observe()
        val loadProfile = profileInteractor.observe().map { it.notify }

        // combineLatest waits until both sources have emitted at least once, then emits again
        // whenever either of them changes.
        notificationBanner = Observables.combineLatest(loadNotificationBanner, loadProfile)
            .subscribeOn(schedulers.io())
            .subscribeBy(
                onNext = { (notificationState, pushEnable) ->
                    appBannerState.value!!.let {
                        // The banner is visible only when the profile's notify flag is exactly
                        // false (null does not count) and no postponement is active; for example,
                        // notify=false with a postponement made 3 days ago keeps it hidden.
                        val notification = ApplicationBanner.NotificationV2(
                            _visibility = pushEnable == false && !isBanned(notificationState),
                            subtitle = getSubtitleText(notificationState))
                        // Copying the current state keeps the other fields of AppBannerState
                        // unchanged.
                        appBannerState.accept(it.copy(notificationBanner = notification,
                            notificationBannerTrigger = notificationState.trigger))
                    }
                }, onError = { Timber.e(it) }, onComplete = {
                    appBannerState.value!!.let {
                        // Once both sources complete, the banner is replaced by a hidden,
                        // dismissed one with the NOPE trigger, so observeNotificationBanner then
                        // yields Empty for every trigger.
                        val emptyNotification = ApplicationBanner.NotificationV2(
                            _visibility = false,
                            _dismissed = true,
                            subtitle = String.empty())
                        appBannerState.accept(it.copy(notificationBanner = emptyNotification,
                            notificationBannerTrigger = NotificationBannerTrigger.NOPE))
                    }
                }
            )
    }

    /**
     * Only NotificationV2 banners react to the click; other banner types are ignored.
     */
    override fun onNegativeClick(applicationBanner: ApplicationBanner) {
        when (applicationBanner) {
            is ApplicationBanner.NotificationV2 -> {
                onNotificationNegativeClick()
            }
            else -> Unit
        }
    }

    override fun onPositiveClick(applicationBanner: ApplicationBanner) {
        when (applicationBanner) {
            is ApplicationBanner.NotificationV2 -> {
                onNotificationPositiveClick()
            }
            else -> Unit
        }
    }

    private fun onNotificationNegativeClick() {
        // Saving the current date starts the seven-day window that isBanned checks once the
        // interactor emits the new state.
        notificationBannerInteractor.setPostponeDate(Date())
        trySendNotificationEvent(LATER)
    }

    private fun onNotificationPositiveClick() {
        // If system permission is already granted, the profile flag is switched on directly;
        // otherwise a dialog asks the user to open settings first. The ON event is sent in both
        // cases.
        if (notificationManager.areNotificationsEnabled())
            enableNotification()
        else
            showNeedPermissionAlert()

        trySendNotificationEvent(ON)
    }

    private fun onNotificationBannerShow() {
        // The SHOW event upper-cases the trigger tag, unlike LATER and ON, which use the tag as it
        // is.
        trySendNotificationEvent(SHOW) { it.upCase() }
    }

    /**
     * Sets the profile notify flag and then refreshes the push token; the loader and snackbar are
     * touched on the main thread only after both steps complete. On error the failure is logged
     * and the loader is still finished.
     */
    private fun enableNotification() {
        profileInteractor.setNotification(true)
            .andThen(mobileServiceInteractor.updateRegisterToken())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                loaderOverlayInteractor.finishLoading()
                snackBarInteractor.short(R.string.notification_successfully_enabled)
            }, {
                Timber.e(it)
                loaderOverlayInteractor.finishLoading()
            })
    }

    private fun showNeedPermissionAlert() {
        // Yes closes the dialog, opens the system notification settings and logs
        // PUSH_ON_ALERT_YES; No only logs PUSH_ON_ALERT_CANCEL.
        dialogRouter.showDialog(DialogFragment.Arguments(
            titleResId = R.string.shared_need_permissions,
            messageResId = R.string.notification_permissions,
            positiveTextResId = R.string.shared_yes,
            negativeTextResId = R.string.shared_no,
            positiveAction = {
                dialogRouter.exit()
                activityCommandExecutor.execute(
                    createOpenNotificationSettingsCommand {
                        // Runs from the settings command's callback and checks the permission
                        // again, so the profile is switched on only if the user actually granted
                        // it.
                        additionalCheckNotificationEnabled()
                    })
                AnalyticsInteractor.sendEvent(EnableNotificationAnalyticEvents.PUSH_ON_ALERT_YES)
            }, negativeAction = {
                AnalyticsInteractor.sendEvent(EnableNotificationAnalyticEvents.PUSH_ON_ALERT_CANCEL)
            }))
    }

    private fun additionalCheckNotificationEnabled() {
        if (notificationManager.areNotificationsEnabled())
            enableNotification()
    }

    /**
     * Every state maps to either the notification banner or Empty, so a subscriber always receives
     * an item; for example, asking for CREATED_TICKET while the state holds OBJECT_EDITED yields
     * Empty.
     */
    override fun observeNotificationBanner(trigger: NotificationBannerTrigger): Observable<ApplicationBanner> {
        return observe().map {
            if (it.notificationBannerTrigger == trigger && it.notificationBanner.visibility)
                it.notificationBanner
            else
                ApplicationBanner.Empty
        }
    }

    /**
     * Hidden banners send no show event.
     */
    override fun onBannerShow(banner: ApplicationBanner) {
        if (banner.visibility)
            when (banner) {
                is ApplicationBanner.NotificationV2 -> onNotificationBannerShow()
                else -> Unit
            }
    }

    private fun trySendNotificationEvent(
        key: String,
        tagOperation: (String) -> String = { it }
    ) {
        // No event is sent while the interactor's current trigger is NOPE; otherwise the parameter
        // is the transformed tag followed by the key.
        notificationBannerInteractor.getTrigger()
            .takeIf { it != NotificationBannerTrigger.NOPE }
            ?.let { tagOperation(it.tag) }
            ?.also { AnalyticsInteractor.sendEvent(EnableNotificationAnalyticEvents.BANNER_PUSH_, it + key) }
    }

    /**
     * Exposes the relay as a read-only Observable, so a new subscriber receives the latest state
     * at once.
     */
    fun observe() = appBannerState.hide()

    /**
     * True only while fewer than SHOW_BANNER_NEGATIVE_MINIMUM_DAYS days lie between the stored
     * postpone date and now, and false when no date is stored; for example, a postponement 6 days
     * ago gives 6 < 7 and the banner is banned, while 7 days gives not banned.
     */
    private fun isBanned(
        applicationBannerPreferences: NotificationBannerState,
    ) = applicationBannerPreferences.postponeDate?.betweenDays(Date().time)
        ?.let { it < SHOW_BANNER_NEGATIVE_MINIMUM_DAYS } ?: false

    /**
     * Triggers without an entry here, such as NOPE, get an empty subtitle.
     */
    private fun getSubtitleText(notification: NotificationBannerState): String {
        val resource = when (notification.trigger) {
            NotificationBannerTrigger.OBJECT_EDITED -> R.string.notification_notify_about_objects_new
            NotificationBannerTrigger.CREATED_TICKET -> R.string.notification_notify_about_your_tickets
            NotificationBannerTrigger.CREATED_OR_ENDED_SHOW -> R.string.notification_notify_about_shows
            NotificationBannerTrigger.SENT_MESSAGE_IN_CHAT -> R.string.shared_notifications_about_new_messages
            else -> null
        }

        return resource?.let { resourceManager.getString(it) } ?: String.empty()
    }
}
