/*
 * Keeps one shared snapshot of four app banners (evaluation, specialist rating, notification,
 * holidays) in a BehaviorRelay and lets each screen observe the single banner it should show among
 * the types it supports. The constructor subscribes to each interactor's stream on the io
 * scheduler and folds every emission into that snapshot under a lock. observe() filters and
 * reduces the snapshot for each caller. UI events come back through onPositiveClick,
 * onNegativeClick and onBannerShow, which dispatch on the banner subtype to analytics, dismissal
 * flags, navigation and the flow that turns notifications on.
 */
package com.veltario.client.features.applicationbanners

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenNotificationSettingsCommand
import com.core.stuffs.android.fragment.tryOpenPlayMarket
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.date.offset
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.client.R
import com.veltario.client.buisness.analytics.common.CommonAnalyticEvent
import com.veltario.client.buisness.catalogs.city.office.OfficeHolidayWorkInfoInteractor
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackFragment
import com.veltario.client.navigation.EvaluationFeedbackScreen
import com.veltario.client.navigation.SpecialistFeedbackScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.appbanner.analytics.EnableNotificationAnalyticEvents
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogScreen
import com.veltario.coreandroid.dialogs.alertdialog.CustomAlertDialogBuilder
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class ApplicationBannerFacade(
    private val evaluationInteractor: EvaluationInteractor,
    private val specialistFeedbackInteractor: SpecialistFeedbackInteractorImpl,
    private val enableNotificationInteractor: EnableNotificationInteractor,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val dialogRouter: DialogRouter,
    private val snackBarInteractor: SnackBarInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val mobileServiceInteractor: MobileServiceInteractor,
    private val networkStatusService: NetworkStatusService,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val holidayWorkInfoInteractor: OfficeHolidayWorkInfoInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val context: Context
) {
    /**
     * The relay starts with a default ApplicationBannerState, so its value is non-null from the
     * start, which every banner.value!! below relies on; new subscribers receive the latest
     * snapshot at once.
     */
    private val banner = BehaviorRelay.createDefault(ApplicationBannerState())
    /**
     * Handles for the five subscriptions opened in init; all are assigned there, so these lateinit
     * fields are set before any method can run.
     */
    private lateinit var evaluationBanner: Disposable
    private lateinit var specialistBanner: Disposable
    private lateinit var notificationBanner: Disposable
    private lateinit var holidaysBanner: Disposable
    private lateinit var applicationCity: Disposable

    init {
        // Each update is a read-copy-write of the relay's current value; synchronized(banner)
        // stops two streams emitting on different io threads from reading the same old snapshot
        // and overwriting each other's field.
        evaluationBanner = evaluationInteractor.observeEvaluation()
            .subscribeOn(schedulers.io())
            .subscribe({
                synchronized(banner) { banner.accept(banner.value!!.copy(evaluationBanner = it)) }
            }, { Timber.e(it) }, {
                // When the evaluation stream completes, its field is replaced with the fixed
                // Evaluation(false, true) value; errors are only logged and leave the last value
                // in place.
                synchronized(banner) { banner.accept(banner.value!!.copy(evaluationBanner = ApplicationBanner.Evaluation(false, true))) }
            })
        specialistBanner = specialistFeedbackInteractor.observeEvaluateSpecialist()
            .subscribeOn(schedulers.io())
            .subscribe({
                synchronized(banner) { banner.accept(banner.value!!.copy(specialistBanner = it)) }
            }, { Timber.e(it) }, { })
        notificationBanner = enableNotificationInteractor.observeNotificationBannerState()
            .subscribeOn(schedulers.io())
            .subscribe({
                // The incoming state carries a string resource id, which is resolved to text here
                // so the snapshot holds ready-to-show strings.
                synchronized(banner) { banner.accept(
                    banner.value!!.copy(
                        notificationBanner = ApplicationBanner.Notification(
                            _visibility = it.visibility,
                            text = resourceManager.getString(it.text)
                        )
                    )
                ) }
            }, { Timber.e(it) }, {
                // On completion the notification field is set to the fixed Notification(false, "",
                // true) value.
                synchronized(banner) { banner.accept(banner.value!!.copy(notificationBanner = ApplicationBanner.Notification(false, "", true))) }
            })
        holidaysBanner = holidayWorkInfoInteractor.observe()
            .subscribeOn(schedulers.io())
            .map { it.toUi() }
            .subscribe({
                synchronized(banner) { banner.accept(banner.value!!.copy(holidaysBanner = it)) }
            }, { Timber.e(it) }, { })

        // Re-fetches holiday work info whenever the application city id changes;
        // distinctUntilChanged drops repeats, so ids 5, 5, 7 trigger two fetches. Emitted values
        // are ignored here and only errors are logged.
        applicationCity = applicationCityInteractor.observe()
            .map { it.id }
            .distinctUntilChanged()
            .flatMap { holidayWorkInfoInteractor.get().toObservable().subscribeOn(schedulers.io()) }
            .subscribeOn(schedulers.io())
            .subscribe({ }, { Timber.e(it) }, { })
    }

    /**
     * Runs only for an authorized profile; otherwise it does nothing, with no loader or message.
     * andThen starts the push token update only after the profile setting completes, and success
     * hides the loader, disables the banner and shows a snackbar on the main thread.
     */
    private fun enableNotification() {
        if (profileInteractor.isAuthorized()) {
            loaderOverlayInteractor.startLoading(resourceManager.getString(R.string.profile_saving_data))

            profileInteractor.setNotification(true)
                .andThen(mobileServiceInteractor.updateRegisterToken()).subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({
                    loaderOverlayInteractor.finishLoading()
                    enableNotificationInteractor.disableNotificationBanner()
                    snackBarInteractor.short(R.string.profile_changes_saved)
                },
                    {
                        // A failure of either step ends here; the loader is closed before the
                        // error dialog opens, and the dialog's action re-runs enableNotification,
                        // so a retry repeats both steps and the loader.
                        loaderOverlayInteractor.finishLoading()
                        val listener = ResultListener { enableNotification() }
                        if (it.isNetworkError()) {
                            showErrorDialog(R.string.shared_error_internet_connection, listener)
                        } else {
                            showErrorDialog(R.string.profile_save_failed, listener)
                        }
                    }
                )
        }
    }

    /**
     * Returns the banner to show among the given types. takeWhile completes the stream once none
     * of them is still undismissed, and distinctUntilChanged drops a snapshot when every given
     * banner equals its previous value, so changes to other banners do not re-emit. With no types,
     * the first snapshot fails takeWhile and the stream completes with nothing emitted.
     */
    fun observe(vararg availableBannerTypes: ApplicationBannerType): Observable<ApplicationBanner> {
        val mapped = banner
            .hide()
            .takeWhile { oneOfAvailableBannersIsNotDismissed(it, availableBannerTypes) }
            .distinctUntilChanged { old, new ->
                anyOfAvailableBannersWasNotChanged(
                    Pair(
                        old,
                        new
                    ), availableBannerTypes
                )
            }

        // The current notification state is pushed into the relay before returning; because the
        // relay replays its latest value, a later subscriber's first emission already reflects it.
        // This push happens on every call, even if the result is never subscribed.
        enableNotificationInteractor.getNotificationBannerState()?.let {
            synchronized(banner) { banner.accept(
                    banner.value!!.copy(
                        notificationBanner = ApplicationBanner.Notification(
                            _visibility = it.visibility,
                            text = resourceManager.getString(it.text)
                        )
                    )
                ) }
            }

        return mapped.map {
            getCurrentBanner(it, availableBannerTypes)
        }
    }

    /**
     * Holidays and any other subtype are ignored here, as in onPositiveClick and onBannerShow.
     */
    fun onNegativeClick(applicationBanner: ApplicationBanner) {
        when (applicationBanner) {
            is ApplicationBanner.Evaluation -> onEvaluationNegativeClick()
            is ApplicationBanner.Notification -> onNotificationNegativeClick()
            is ApplicationBanner.EvaluateSpecialist -> onSpecialistNegativeClick(applicationBanner.specialistId)
            is ApplicationBanner.Holidays -> Unit
            else -> Unit
        }
    }

    fun onPositiveClick(applicationBanner: ApplicationBanner) {
        when (applicationBanner) {
            is ApplicationBanner.Evaluation -> onEvaluationPositiveClick()
            is ApplicationBanner.Notification -> onNotificationPositiveClick()
            is ApplicationBanner.EvaluateSpecialist -> onSpecialistPositiveClick(applicationBanner)
            is ApplicationBanner.Holidays -> Unit
            else -> Unit
        }
    }

    fun onBannerShow(banner: ApplicationBanner) {
        when (banner) {
            is ApplicationBanner.Evaluation -> onEvaluationBannerShow()
            is ApplicationBanner.Notification -> onNotificationBannerShow()
            is ApplicationBanner.EvaluateSpecialist -> onSpecialistBannerShow()
            is ApplicationBanner.Holidays -> Unit
            else -> Unit
        }
    }

    /**
     * Records the dismissal first, then opens the feedback screen.
     */
    private fun onEvaluationNegativeClick() {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_BANNER_DISLIKE)
        evaluationInteractor.putBannerWasDismiss()
        dialogRouter.forward(EvaluationFeedbackScreen)
    }

    private fun onSpecialistNegativeClick(id: Long) {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_SPEC_BANNER_DISLIKE)
        // Marks the specialist with this id as handled; no screen is opened for a negative click.
        specialistFeedbackInteractor.setStatusFeedback(id)
    }

    /**
     * The dismissal is stored before trying to open the store, so it is recorded even when opening
     * fails and the error dialog is shown.
     */
    private fun onEvaluationPositiveClick() {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_BANNER_LIKE)
        evaluationInteractor.putBannerWasDismiss()
        if (!context.tryOpenPlayMarket()) {
            showCannotOpenPlayMarketError()
        }
    }

    /**
     * A null avatar is passed as an empty string; isBanner = true tells the feedback screen it was
     * opened from the banner.
     */
    private fun onSpecialistPositiveClick(specialist: ApplicationBanner.EvaluateSpecialist) {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_SPEC_BANNER_WRITE)
        dialogRouter.forward(
            SpecialistFeedbackScreen(
                SpecialistFeedbackFragment.Arguments(
                    id = specialist.specialistId,
                    avatar = specialist.avatar.orEmpty(),
                    fullName = specialist.fio,
                    position = specialist.position,
                    isBanner = true
                )
            )
        )
    }

    /**
     * The persisted flag makes the show event fire once, not on every display.
     */
    private fun onEvaluationBannerShow() {
        if (!evaluationInteractor.getBannerWasShow()) {
            evaluationInteractor.putBannerWasShow()
            AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_SHOW_BANNER)
        }
    }

    private fun onSpecialistBannerShow() {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_SPEC_SHOW_BANNER)
    }

    /**
     * Built directly on context rather than through dialogRouter; its only button just closes it.
     */
    private fun showCannotOpenPlayMarketError() {
        CustomAlertDialogBuilder(context)
            .setTitle(R.string.shared_error)
            .setMessage(R.string.evaluation_cannot_open_in_play_market)
            .setPositiveButton(R.string.shared_ok) { di, _ -> di.dismiss() }.show()
    }

    /**
     * Logs tag.value + "_LATER" when a tag exists, then postpones the banner 30 days from now; the
     * postpone happens even with no tag.
     */
    private fun onNotificationNegativeClick() {
        enableNotificationInteractor.getNotificationTag()?.let { sendNotificationEvent(it.value, SUFFIX_NEGATIVE) }
        enableNotificationInteractor.postponeTo(Date().offset(30, Calendar.DAY_OF_YEAR))
    }

    /**
     * If notifications are already allowed in system settings, goes straight to enabling them;
     * otherwise asks for the permission first.
     */
    private fun onNotificationPositiveClick() {
        enableNotificationInteractor.getNotificationTag()?.let { sendNotificationEvent(it.value, SUFFIX_POSITIVE) }
        if (enableNotificationInteractor.checkEnabledInSettings()) {
            enableNotification()
        } else {
            showNeedPermissionAlert()
        }
    }

    /**
     * Yes closes this dialog, then opens system notification settings with a callback that
     * rechecks through additionalCheckNotificationEnabled; Cancel only logs.
     */
    private fun showNeedPermissionAlert() {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.Arguments(
                    titleRes = R.string.shared_need_permissions,
                    messageRes = R.string.notification_permissions,
                    positiveButtonTextRes = R.string.shared_yes,
                    negativeButtonTextRes = R.string.shared_cancel,
                    positiveCallback = {
                        AnalyticsInteractor.sendEvent(EnableNotificationAnalyticEvents.PUSH_ON_ALERT_YES)
                        dialogRouter.exit()
                        activityCommandExecutor.execute(
                            createOpenNotificationSettingsCommand {
                                additionalCheckNotificationEnabled()
                            })
                    },
                    negativeCallback = {
                        AnalyticsInteractor.sendEvent(EnableNotificationAnalyticEvents.PUSH_ON_ALERT_CANCEL)
                    }
                )
            )
        )
    }

    @VisibleForTesting
    internal fun additionalCheckNotificationEnabled() {
        // If notifications are still off after the settings screen, the banner is postponed 14
        // days, shorter than the 30 days of a "later" click.
        if (enableNotificationInteractor.checkEnabledInSettings()) {
            enableNotification()
        } else {
            enableNotificationInteractor.postponeTo(Date().offset(14, Calendar.DAY_OF_YEAR))
        }
    }

    fun onNotificationBannerShow() {
        // Uses tag.name, while the click events use tag.value.
        enableNotificationInteractor.getNotificationTag()?.let { sendNotificationEvent(it.name, SUFFIX_SHOW) }
    }

    private fun sendNotificationEvent(tag: String, suffix: String) {
        // The event name is tag plus suffix; a tag T with SUFFIX_POSITIVE gives "T_ON".
        AnalyticsInteractor.sendEvent(EnableNotificationAnalyticEvents.BANNER_PUSH_, tag + suffix)
    }

    companion object {
        private const val SUFFIX_POSITIVE = "_ON"
        private const val SUFFIX_NEGATIVE = "_LATER"
        private const val SUFFIX_SHOW = "_SHOW"
    }

    /**
     * The dialog's action calls the listener with Unit; from enableNotification this retries the
     * save.
     */
    private fun showErrorDialog(@StringRes messageRes: Int, listener: ResultListener) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(
                    messageRes, { listener.onResult(Unit) }
                )
            )
        )
    }

    /** Returns true while at least one of the available banners is not dismissed.
     *
     *  The holidays banner is never treated as dismissed.
     *
     * **/
    private fun oneOfAvailableBannersIsNotDismissed(
        state: ApplicationBannerState,
        availableBannerTypes: Array<out ApplicationBannerType>
    ) = availableBannerTypes.fold(false) { isNotDismissed: Boolean, bannerType: ApplicationBannerType ->
        if (isNotDismissed) {
            // Once any earlier type is found undismissed, the fold stays true for the rest of the
            // array.
            true
        } else {
            when (bannerType) {
                ApplicationBannerType.EVALUATION -> !state.evaluationBanner._dismissed
                ApplicationBannerType.HOLIDAYS -> true
                // The specialist banner counts as dismissed once it has been evaluated.
                ApplicationBannerType.EVALUATE_SPECIALIST -> !state.specialistBanner.isEvaluated
                ApplicationBannerType.NOTIFICATION -> !state.notificationBanner.dismissed
            }
        }
    }

    /**
     * Returns true, which tells distinctUntilChanged to drop the new snapshot, only when every
     * given type's banner equals its previous one; the first difference turns the fold false for
     * good. With EVALUATION and NOTIFICATION, a change only in the notification banner returns
     * false and is emitted; a change only in holidaysBanner returns true and is dropped.
     */
    private fun anyOfAvailableBannersWasNotChanged(
        stateAndNewState: Pair<ApplicationBannerState, ApplicationBannerState>,
        availableBannerTypes: Array<out ApplicationBannerType>
    ) = availableBannerTypes.fold(true) { wasNotChanged, bannerType ->
        if (!wasNotChanged) {
            false
        } else {
            val state = stateAndNewState.first
            val newState = stateAndNewState.second
            when (bannerType) {
                ApplicationBannerType.EVALUATION -> state.evaluationBanner == newState.evaluationBanner
                ApplicationBannerType.HOLIDAYS -> state.holidaysBanner == newState.holidaysBanner
                ApplicationBannerType.EVALUATE_SPECIALIST -> state.specialistBanner == newState.specialistBanner
                ApplicationBannerType.NOTIFICATION -> state.notificationBanner == newState.notificationBanner
            }
        }
    }

    /**
     * Fixed priority: holidays, specialist, evaluation, notification; the first one that is both
     * requested and visible wins, else Empty. With NOTIFICATION and EVALUATION requested and both
     * visible, the evaluation banner is returned.
     */
    private fun getCurrentBanner(state: ApplicationBannerState, availableBannerTypes: Array<out ApplicationBannerType>): ApplicationBanner {
        return when {
            availableBannerTypes.contains(ApplicationBannerType.HOLIDAYS) && state.holidaysBanner.visibility -> state.holidaysBanner
            availableBannerTypes.contains(ApplicationBannerType.EVALUATE_SPECIALIST) && state.specialistBanner.visibility -> state.specialistBanner
            availableBannerTypes.contains(ApplicationBannerType.EVALUATION) && state.evaluationBanner.visibility -> state.evaluationBanner
            availableBannerTypes.contains(ApplicationBannerType.NOTIFICATION) && state.notificationBanner.visibility -> state.notificationBanner
            else -> ApplicationBanner.Empty
        }
    }
}
