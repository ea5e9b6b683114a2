/*
 * Drives the client profile screen by keeping the view in step with the profile stream and running
 * edits such as avatar upload or removal, notification switching and sign-out, and it also routes
 * to the editing screens. The profile interactor is the shared source: two separate subscriptions
 * on its observable feed the profile card and the personal specialist block. Most successful edits
 * end in the saved snackbar from showChangeSuccessMessage. Calls that take time are wrapped in the
 * loader overlay, and on failure they fill the view's alert with retry and cancel actions that
 * clear it again through closeAlert. The result listeners registered in init are removed again in
 * onDestroy.
 */
package com.veltario.client.features.profile

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.documentfile.provider.DocumentFile
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.advert.CreateAdvertInteractor
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.buisness.authorization.SignOutInteractor
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.navigation.ChangeEmailScreen
import com.veltario.client.navigation.PasswordEditScreen
import com.veltario.client.navigation.PersonalSpecialistScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.navigation.ProfileChangeNameScreen
import com.veltario.client.navigation.SocialNetworksScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.file.toUploadFile
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.glide.VeltarioImage
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

@InjectViewState
class ProfilePresenter(
    private val createAdvertInteractor: CreateAdvertInteractor,
    override val schedulers: SchedulersProvider,
    private val profileInteractor: ProfileInteractorClient,
    private val authorizationInteractor: AuthorizationInteractor,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val resourceManager: ResourceManager,
    private val networkStatusService: NetworkStatusService,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val signOutInteractor: SignOutInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val mobileServiceInteractor: MobileServiceInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val context: Context
) : RxMvpPresenter<ProfileView>() {

    /**
     * Held apart from the presenter's bound subscriptions so the profile stream can be stopped
     * when sign-out starts and restarted if sign-out fails.
     */
    private var profileDisposable: Disposable? = null

    init {
        // Starts the profile load with no callbacks; the screen is filled from observe() in the
        // two observers below, not from this call's result.
        profileInteractor.load().bindSubscriptionAsync()
        observeProfile()
        observePersonalSpecialist()

        // Each of these result keys shows the saved snackbar when its result arrives, and each
        // must match a key removed in onDestroy.
        ResultBroadcasters.setResultListener(100) { showChangeSuccessMessage() }
        ResultBroadcasters.setResultListener(110) { showChangeSuccessMessage() }
        // After this result, if the cached profile has passwordHasSet false, the password editor
        // is opened straight away with that false value.
        ResultBroadcasters.setResultListener(102) {
            showChangeSuccessMessage()
            val userFromCache = profileInteractor.getFromCache()
            if (!userFromCache.passwordHasSet) {
                dialogRouter.forward(PasswordEditScreen(userFromCache.passwordHasSet))
            }
        }
        ResultBroadcasters.setResultListener(105) { showChangeSuccessMessage() }
        // Notifications are on in the profile but blocked by the system: switch them off
        if (isBlockedNotify()) {
            // Goes through updateNotify, which shows no loader and ignores the outcome, unlike the
            // switcher path in changeNotify.
            updateNotify(false)
        }
        // Without Google mobile services the notification switcher is hidden from the view.
        if (!mobileServiceInteractor.isGoogleServiceAvailable()) {
            viewState.hideNotificationSwitcher()
        }

    }

    private fun observeProfile() {
        // distinctUntilChanged drops a profile equal to the previous one, so showProfile runs only
        // on a real change. The country code is looked up by the profile's cityId for phone
        // formatting before results move to the main thread.
        profileDisposable = profileInteractor.observe()
            .distinctUntilChanged()
            .map {
                it.toUi(
                    phoneNumberFormatter,
                    cityInteractor.getCountryCodeByCityId(it.cityId)
                )
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    viewState.showProfile(it)
                },
                {
                    Timber.e(it)
                }
            )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposed by hand because this subscription is not bound through bindSubscriptionAsync.
        profileDisposable?.dispose()
        ResultBroadcasters.removeResultListener(919)
        ResultBroadcasters.removeResultListener(100)
        ResultBroadcasters.removeResultListener(105)
        ResultBroadcasters.removeResultListener(102)
        ResultBroadcasters.removeResultListener(110)
        ResultBroadcasters.removeResultListener(800)
        ResultBroadcasters.removeResultListener(801)
    }

    fun onAvatarClick(image: VeltarioImage?) {
        viewState.showAvatarDialog(image)
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PHOTO_OPEN_MENU)
    }

    /**
     * Shows the loader and uploads the picked file; on failure the retry action runs this method
     * again with the same file.
     */
    fun updateAvatar(avatar: DocumentFile) {
        loaderOverlayInteractor.startLoading()
        profileInteractor.updateAvatar(avatar.toUploadFile()).bindSubscriptionAsync(
            {
                loaderOverlayInteractor.finishLoading()
                showChangeSuccessMessage()
                ProfileAnalyticsInteractor.sendProfileUpdateAvatarEvent()
            },
            {
                it.printStackTrace()
                loaderOverlayInteractor.finishLoading()
                showAlertError(it, { updateAvatar(avatar); closeAlert() })
            })
    }

    fun onOpenPhotoClick(index: Int, photoUrls: List<String>) {
        dialogRouter.forward(PhotoSliderScreen(PhotoSliderFragment.Arguments(photoUrls, index, true)))
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PHOTO_VIEW)
    }

    /**
     * Only asks for confirmation; the deletion itself happens in onDeleteAvatarOk when the
     * error-coloured positive button is pressed.
     */
    fun onDeleteAvatarClick() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(messageResId = R.string.shared_confirmation_of_photo_deletion,
                positiveTextResId = R.string.shared_delete,
                positiveTextColor = ColorDesc.systemError,
                positiveAction = { onDeleteAvatarOk() }))
    }

    fun onDeleteAvatarOk() {
        loaderOverlayInteractor.startLoading()
        profileInteractor.deleteAvatar().bindSubscriptionAsync(
            {
                loaderOverlayInteractor.finishLoading()
                showChangeSuccessMessage()
                ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PHOTO_REMOVE)
            },
            {
                loaderOverlayInteractor.finishLoading()
                // Retry repeats the whole delete and then clears the alert.
                showAlertError(it, { onDeleteAvatarOk(); closeAlert() })
            })
    }

    fun onChangeNameClick() {
        dialogRouter.forward(ProfileChangeNameScreen)
    }

    fun onChangePhoneNumberClick(phoneNumber: String?) {
        // A missing number becomes an empty string, so the phone editor always receives a non-null
        // value.
        val arguments = PhoneEditFragment.Arguments(phoneNumber ?: "")
        dialogRouter.forward(PhoneEditScreen(arguments))

    }

    fun onChangeEmailClick() {
        dialogRouter.forward(ChangeEmailScreen)
    }

    fun onSocialNetworksClick() {
        dialogRouter.forward(SocialNetworksScreen())
    }

    fun onPasswordClick(passwordHasSet: Boolean) {
        dialogRouter.forward(PasswordEditScreen(passwordHasSet))
    }

    /**
     * Switching on while the system blocks app notifications opens the permission dialog instead
     * of saving. Switching off, or switching on while notifications are allowed, goes to
     * changeNotify. For example, isChecked true with notifications disabled in system settings
     * leads to onNotifyAccessDenied, while isChecked false always saves.
     */
    fun onNotificationClick(isChecked: Boolean) {
        if (!isNotificationsAllowed() && isChecked) {
            onNotifyAccessDenied()
        } else {
            changeNotify(isChecked)
        }
    }

    private fun showChangeSuccessMessage() {
        snackBarInteractor.short(R.string.profile_changes_saved)
    }

    /**
     * Signs out of authorization first and runs the local sign-out only after that completes. The
     * profile stream is disposed when the chain is subscribed, before either step runs.
     */
    internal fun onSignOutClick() {
        loaderOverlayInteractor.startLoading()
        authorizationInteractor.signOut()
            .andThen(signOutInteractor.signOut())
            .doOnSubscribe {
                profileDisposable?.dispose()
            }
            .bindSubscriptionAsync(
                {
                    loaderOverlayInteractor.finishLoading()
                    // On success the screen closes and the createAdvertInteractor state is
                    // cleared.
                    fragmentRouter.exit()
                    createAdvertInteractor.clearAll()
                    ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_LOGOUT)
                },
                {
                    loaderOverlayInteractor.finishLoading()
                    // The profile stream was disposed at subscription, so it is subscribed again
                    // here to keep the screen updating after a failed sign-out.
                    observeProfile()
                    showAlertError(it, { onSignOutClick(); closeAlert() })
                }

            )
    }

    fun onShowSignOutDialog() {
        viewState.showSignOutDialog()
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun getFromGallery() {
        viewState.onGetFromGallery()
    }

    /**
     * titleRes has a default but comes first, so a caller that omits it must pass messageRes and
     * callback by name. The positive button runs an open-settings command through
     * activityCommandExecutor, and callback is handed to that command rather than called here.
     */
    fun showDialog(titleRes: Int = R.string.shared_need_permissions, messageRes: Int, callback: () -> Unit) {
        showInfoDialog(messageRes, titleRes) {
            activityCommandExecutor.execute(
                createOpenSettingsCommand {
                    callback()
                }
            )
        }
    }

    fun onPersonalSpecialistClick() {
        dialogRouter.forward(PersonalSpecialistScreen)
    }

    /**
     * Confirmation dialog whose positive action goes straight to onSignOutClick, whereas
     * onShowSignOutDialog asks the view to show its own dialog.
     */
    fun openAlertDialogFragment() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(messageResId = R.string.auth_sing_out_question,
                positiveTextResId = R.string.shared_exit,
                positiveTextColor = ColorDesc.systemError,
                positiveAction = { onSignOutClick() }))
    }

    /**
     * Profiles are compared only by personalManagerId, so the specialist is fetched again only
     * when that id changes and not on other profile edits. A null id maps to SpecialistState.Empty
     * without a request.
     */
    private fun observePersonalSpecialist() {
        profileInteractor.observe()
            .distinctUntilChanged { old, new -> old.personalManagerId == new.personalManagerId }
            .flatMapSingle { profile ->
                profile.personalManagerId?.let {
                    // The id is converted to a Long and fetched on the io scheduler; the cast to
                    // SpecialistState lets this branch and the Empty branch share one Single type.
                    specialistInteractor.getById(it.toLong())
                        .map { SpecialistState.Exist(
                                it.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(it.cityId))
                            ) as SpecialistState}
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.main())
                } ?: Single.just(SpecialistState.Empty)
            }
            .bindSubscriptionAsync({
                viewState.setPersonalSpecialist(it)
            })
    }

    /**
     * Saves the switcher value and then refreshes the push registration token. The third callback
     * starts the loader that both outcome callbacks close. On error, retry goes back through
     * onNotificationClick so the permission check runs again, and cancel asks the view to set the
     * switcher back to !isChecked.
     */
    private fun changeNotify(isChecked: Boolean) {
        profileInteractor.setNotification(isChecked)
            .andThen(mobileServiceInteractor.updateRegisterToken())
            .bindSubscriptionAsync(
                {
                    loaderOverlayInteractor.finishLoading()
                    showChangeSuccessMessage()
                    ProfileAnalyticsInteractor.sendProfileNotificationsEvent(isChecked)
                },
                {
                    loaderOverlayInteractor.finishLoading()
                    showAlertError(it,
                        { onNotificationClick(isChecked); closeAlert() },
                        { viewState.returnToOldVersion(!isChecked); closeAlert() })
                },
                { loaderOverlayInteractor.startLoading() })
    }

    /**
     * True only when the profile has notify explicitly true (null counts as off) and the system
     * has notifications disabled for the app.
     */
    private fun isBlockedNotify(): Boolean {
        return profileInteractor.getFromCache().notify == true && !isNotificationsAllowed()
    }

    private fun updateNotify(isChecked: Boolean) {
        profileInteractor.setNotification(isChecked)
            .andThen(mobileServiceInteractor.updateRegisterToken())
            .bindSubscriptionAsync()
    }

    /**
     * Besides offering the app settings, this stores a copy of the cached profile with notify
     * false, so the cache does not report notifications as on while the system blocks them.
     */
    private fun onNotifyAccessDenied() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(messageResId = R.string.notification_permissions,
                titleResId = R.string.shared_need_permissions,
                positiveTextResId = R.string.shared_yes,
                positiveAction = { viewState.openAppSettings() }))
        val user = profileInteractor.getFromCache().copy(notify = false)
        profileInteractor.put(user)
    }

    private fun isNotificationsAllowed(): Boolean {
        // Reads the system per-app setting through NotificationManagerCompat, not the profile
        // flag.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Both network and other errors use onCancel. By default cancel just closes the alert.
     */
    private fun showAlertError(e: Throwable, onOk: () -> Unit, onCancel: () -> Unit = { closeAlert() }) {
        // Only the alert type depends on isNetworkError; both types carry the same two actions.
        if (e.isNetworkError()) {
            viewState.fillAlert(AlertUi.NetworkError(onOk, onCancel))
        } else viewState.fillAlert(AlertUi.ServiceError(onOk, onCancel))


    }

    internal fun closeAlert() {
        // Filling the alert with AlertUi.Empty clears it; every retry and cancel action in this
        // presenter ends here.
        viewState.fillAlert(AlertUi.Empty)
    }

    /**
     * The message string is loaded and trimmed of surrounding whitespace before display, and the
     * positive button reports Unit to listener.
     */
    private fun showInfoDialog(messageRes: Int, titleRes: Int, listener: ResultListener) {
        dialogRouter.showDialog(
            DialogFragment.Arguments(message = resourceManager.getString(messageRes).trim(),
                titleResId = titleRes,
                positiveTextResId = R.string.shared_yes,
                positiveAction = { listener.onResult(Unit) }))
    }
}
