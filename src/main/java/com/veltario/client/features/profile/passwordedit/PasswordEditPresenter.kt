/*
 * Runs the password edit screen. It reacts to typing in the old and new password fields, toggles
 * whether each field shows its text, and sends either a change (old and new) or a new password
 * alone through the profile interactor. Both save paths share one flow: show the loader overlay,
 * then on success close the dialog, broadcast result code 110 and log an analytics event. On
 * failure, showError routes the error to a retryable alert or to the view's inline error.
 */
package com.veltario.client.features.profile.passwordedit

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.alert.AlertUi
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.data.password.EmptyNewPasswordException
import com.dorroro.profile.core.data.password.EmptyOldPasswordException
import com.dorroro.profile.core.data.password.InvalidPasswordException
import com.dorroro.profile.core.data.password.PasswordsMatchException
import com.dorroro.profile.core.data.password.ShortPasswordException

@InjectViewState
class PasswordEditPresenter(
    override val schedulers: SchedulersProvider,
    private val profileInteractor: ProfileInteractorClient,
    private val dialogRouter: DialogRouter,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val resourceManager: ResourceManager,
    private val networkStatusService: NetworkStatusService,
) : RxMvpPresenter<PasswordEditView>() {

    /**
     * Each flag is the value sent on the next toggle of its field, not the field's current look,
     * so the first toggle sends true.
     */
    private var oldPasswordTextVisible = true
    private var newPasswordTextVisible = true

    override fun onFirstViewAttach() {
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PASSWORD_OPEN)
    }

    fun afterNewPasswordChanged(password: String) {
        // The button is enabled only from six characters up: "abcde" (5) disables it and "abcdef"
        // (6) enables it.
        viewState.setSaveButtonEnabled(password.length >= 6)
        viewState.showIconNewPassword(password.isNotEmpty(), password.length)
    }

    fun afterOldPasswordChanged(password: String) {
        viewState.showIconOldPassword(password.isNotEmpty())
    }

    fun changePasswordTextVisibility(isOldPassword: Boolean) {
        if (isOldPassword) {
            // The current flag is sent before it is flipped, so repeated toggles send true, false,
            // true.
            viewState.changePasswordStyle(oldPasswordTextVisible, isOldPassword)
            oldPasswordTextVisible = !oldPasswordTextVisible
        } else {
            viewState.changePasswordStyle(newPasswordTextVisible, isOldPassword)
            newPasswordTextVisible = !newPasswordTextVisible
        }
    }

    fun savePassword(oldPassword: String, newPassword: String) {
        // The overlay is started before subscribing, and each callback below closes it before
        // doing anything else.
        loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(
            profileInteractor.updatePassword(oldPassword, newPassword),
            {
                loaderOverlayInteractor.finishLoading()
                dialogRouter.exit()
                // Code 110 with payload 0 goes out after the dialog exits.
                ResultBroadcasters.sendResult(RESULT_CODE_REFRESH_PROFILE, 0)
                ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PASSWORD_SAVE)
            },
            { error ->
                loaderOverlayInteractor.finishLoading()
                // Retry runs savePassword with the same arguments, which reopens the loader, and
                // then clears the alert.
                val resultListener = { savePassword(oldPassword, newPassword); closeAlert() }
                showError(error, resultListener)
            }
        )
    }

    fun setPassword(newPassword: String) {
        loaderOverlayInteractor.startLoading()
        loaderOverlayInteractor.nextMessage(resourceManager.getString(R.string.profile_saving_data))
        bindSubscriptionAsync(
            profileInteractor.setPassword(newPassword),
            {
                loaderOverlayInteractor.finishLoading()
                dialogRouter.exit()
                ResultBroadcasters.sendResult(RESULT_CODE_REFRESH_PROFILE, 0)
                ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PASSWORD_SAVE)
            },
            { error ->
                loaderOverlayInteractor.finishLoading()
                // Retry only resends the new password, because this path never takes an old one.
                val resultListener = { setPassword(newPassword); closeAlert() }
                showError(error, resultListener)
            }
        )
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    /**
     * Network errors and any unlisted error get an alert with a retry action and a dismiss action
     * that clears the alert. The five password exceptions go to the view's inline error with no
     * retry, since resending the same input would fail the same way.
     */
    private fun showError(e: Throwable, function: () -> Unit) {
        when {
            e.isNetworkError() -> {
                viewState.fillAlert(AlertUi.NetworkError(function, { closeAlert() }))
            }
            e is EmptyOldPasswordException -> {
                viewState.showError(e)
            }
            e is EmptyNewPasswordException -> {
                viewState.showError(e)
            }
            e is ShortPasswordException -> {
                viewState.showError(e)
            }
            e is InvalidPasswordException -> {
                viewState.showError(e)
            }
            e is PasswordsMatchException -> {
                viewState.showError(e)
            }
            else -> {
                viewState.fillAlert(AlertUi.ServiceError(function, { closeAlert() }))
            }
        }
    }

    private fun closeAlert() {
        viewState.fillAlert(AlertUi.Empty)
    }

    companion object {
        const val RESULT_CODE_REFRESH_PROFILE = 110
    }
}
