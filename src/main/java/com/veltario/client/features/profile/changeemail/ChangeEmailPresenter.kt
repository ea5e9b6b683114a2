/*
 * Runs the change-email flow. It loads the cached email into the view, and on save it either
 * closes the dialog when nothing changed or sends the update behind a loader. Failures become an
 * inline field error for used or invalid addresses, and a retryable alert for network or other
 * errors. All view calls go through viewState, so they reach a view that attaches later.
 */
package com.veltario.client.features.profile.changeemail

import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.alert.AlertUi
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.data.email.Email
import com.dorroro.profile.core.data.email.EmailAlreadyUsedException
import com.dorroro.profile.core.data.email.InvalidEmailException

class ChangeEmailPresenter(
    private val profileInteractor: ProfileInteractorClient,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val networkStatusService: NetworkStatusService
) : RxMvpPresenter<ChangeEmailView>() {

    init {
        // Runs at construction, before any view is attached, so the view state holds this command
        // until a view arrives.
        viewState.showEmail(profileInteractor.getFromCache().email)
    }

    override fun onFirstViewAttach() {
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_EMAIL_OPEN)
    }

    fun saveEmail(email: String) {
        // The comparison uses the already space-stripped input, so an unchanged address closes the
        // dialog without a request.
        if (email == profileInteractor.getFromCache().email) {
            dialogRouter.exit()
        } else {
            viewState.hideKeyboard()
            // Both callbacks below call finishLoading to close this overlay.
            loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(
            profileInteractor.updateEmail(Email(email)),
            {
                loaderOverlayInteractor.finishLoading()
                ProfileAnalyticsInteractor.sendProfileEvent(
                    ProfileAnalyticsEvents.PROFILE_EMAIL_SAVE)
                dialogRouter.exit()
            },
            {
                loaderOverlayInteractor.finishLoading()
                // Retry re-runs saveEmail with the same address, repeating the unchanged check and
                // the loader.
                val okClick = { saveEmail(email) }
                when {
                    // Network errors are checked first, so they get the network alert before any
                    // type check.
                    it.isNetworkError() ->
                        viewState.fillAlert(AlertUi.NetworkError(okClick, { closeAlert() }))
                    it is EmailAlreadyUsedException ->
                        viewState.showEmailCaption(R.string.profile_email_already_is_used)
                    it is InvalidEmailException ->
                        viewState.showEmailCaption(R.string.shared_email_input_right)
                    else -> viewState.fillAlert(AlertUi.ServiceError(okClick, { closeAlert() }))
                }
            }
        )
        }
    }

    fun onNavigationIconClick() {
        dialogRouter.exit()
    }

    private fun closeAlert() {
        // AlertUi.Empty replaces the shown alert, which closes it.
        viewState.fillAlert(AlertUi.Empty)
    }
}
