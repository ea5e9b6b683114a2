/*
 * Runs the profile screen that lists social networks the user can link or unlink. On construction
 * it subscribes to profile changes, merges linked networks into a fixed default list, pushes that
 * list to the view and logs an open event. When params carry a ZaltaFen code, it also starts
 * linking that account at once. Adding a network sends the Single from social sign-in into
 * profileInteractor.addSocialLogin, while the Social.SBER_ID provider instead fetches a URI for
 * the view to open. Deleting goes through a confirm dialog, then deleteSocialLogin, then a check
 * that a phone or password still lets the user sign in. Failures fill one alert slot whose retry
 * repeats the same user action.
 */
package com.veltario.client.features.profile.socialnetworks

import android.view.View
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.buisness.analytics.sber.SberAnalyticEvents
import com.veltario.client.di.SocialNetworkParamsQualifier
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.PasswordEditScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.authorization.AddSocialAccountException
import com.quararo.authorization.data.signinviasocial.SocialLogin
import com.quararo.authorization.sber.ZaltaFenConfig
import com.quararo.authorization.sber.ZaltaFenInteractor
import com.quararo.authorization.social.Social
import com.quararo.authorization.social.SocialAuthenticator
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import com.quararo.profile.client.data.socialnetworks.AppleID
import com.quararo.profile.client.data.socialnetworks.Google
import com.quararo.profile.client.data.socialnetworks.Odnoklassniki
import com.quararo.profile.client.data.socialnetworks.ZaltaFen
import com.quararo.profile.client.data.socialnetworks.SocialNetworkUi
import com.quararo.profile.client.data.socialnetworks.VK
import io.reactivex.Single

class SocialNetworksPresenter(
    override val schedulers: SchedulersProvider,
    @SocialNetworkParamsQualifier private val params: SocialNetworkParams,
    private val dialogRouter: DialogRouter,
    private val profileInteractor: ProfileInteractorClient,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val socialAuthenticator: SocialAuthenticator,
    private val zaltaFenInteractor: ZaltaFenInteractor,
    private val networkStatusService: NetworkStatusService,
    private val snackBarInteractor: SnackBarInteractor
) : RxMvpPresenter<SocialNetworksView>() {

    init {
        // Each profile emission rebuilds the whole list, so the view always receives every entry.
        // For example, linking Google changes only the Google entry to its linked form, and the
        // other entries stay default.
        profileInteractor
            .observe()
            .map { createNetworksListFor(it) }
            .bindSubscriptionAsync({
                getViewState().showSocialNetworks(
                    socialNetworks = it
                )
            })

        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_SOCIALS_OPEN)
        // The smart cast gives access to code. Linking begins here with no click and uses the
        // view's own loader, not the overlay.
        if (params is SocialNetworkParams.ZaltaFen) {
            signInViaSber(params.code)
        }
    }


    // Replaces each default entry with the matching network linked in the profile, if any
    private fun createNetworksListFor(profile: Profile): List<SocialNetworkUi> {
        // Order comes from createNetworksList. A null socialNetworks list yields all defaults, and
        // with duplicate providerIds the first match wins. A linked network whose providerId is
        // not in the default list, such as ZaltaFen while its button is hidden, is not shown.
        return createNetworksList().map { ui ->
            profile.socialNetworks
                ?.firstOrNull { socialNetwork -> ui.providerId == socialNetwork.providerId }
                ?.toUi()
                ?: ui
        }
    }

    /**
     * Nothing is deleted unless the positive button is pressed. id selects the login for
     * deleteSocialLogin, and providerId is used only for the analytics sent after success.
     */
    fun onDeleteSocialNetworkClick(id: Long, providerId: Int) {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = R.string.profile_remove_social_network,
                positiveTextResId = R.string.shared_delete,
                positiveTextColor = ColorDesc.systemError,
                positiveAction = { onUnlinkSocialNetworkOk(id, providerId) }
            )
        )
    }

    fun onAddSocialNetworkClick(providerId: Int) {
        // Every provider except SBER_ID goes through socialAuthenticator with the overlay loader.
        // SBER_ID sends the click event and fetches a URI, using the view's loader.
        if (providerId != Social.SBER_ID.providerId) {
            onSignInViaSocialSuccess(
                socialLogin = signInViaSocial(providerId),
                providerId = providerId,
                isOverlayLoader = true
            )
        } else {
            AnalyticsInteractor.sendEvent(SberAnalyticEvents.PROFILE_ON_SBER_CLICK)
            startSignInViaSber()
        }
    }

    /**
     * The overlay loader starts as soon as this is called, before anything subscribes to the
     * returned Single. That is why onSignInViaSocialSuccess stops it on both outcomes when
     * isOverlayLoader is true.
     */
    private fun signInViaSocial(providerId: Int): Single<SocialLogin> {
        loaderOverlayInteractor.startLoading()
        return socialAuthenticator
            .startSignInViaSocial(Social.getByProviderId(providerId))
    }

    private fun onSignInViaSocialSuccess(
        socialLogin: Single<SocialLogin>,
        providerId: Int,
        isOverlayLoader: Boolean
    ) {
        // flatMapCompletable hands the login from the Single to addSocialLogin on the io
        // scheduler, so a failure in either stage reaches onError. isOverlayLoader must match the
        // loader the caller started: true for the button path and false for signInViaSber.
        bindSubscriptionAsync(socialLogin
        .flatMapCompletable { profileInteractor.addSocialLogin(it).subscribeOn(schedulers.io()) },
            onComplete = {
                if (isOverlayLoader) {
                    loaderOverlayInteractor.finishLoading()
                } else {
                    getViewState().hideLoader()
                }
                getViewState().showAddSocialNetworkSuccess()

                if (providerId == Social.SBER_ID.providerId) {
                    // SBER_ID sends this extra event in addition to the general add event below.
                    AnalyticsInteractor.sendEvent(SberAnalyticEvents.PROFILE_SOCIALS_ADD_SBER)
                }
                ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_SOCIALS_ADD)
            },
            onError = {
                if (isOverlayLoader) {
                    loaderOverlayInteractor.finishLoading()
                } else {
                    getViewState().hideLoader()
                }

                if (it.isNetworkError()) {
                    // Retry calls onAddSocialNetworkClick instead of resending the same login. For
                    // SBER_ID this fetches a new URI rather than reusing the earlier code. An
                    // AddSocialAccountException only stops the loader and shows no alert.
                    showNetworkError { onAddSocialNetworkClick(providerId) }
                } else {
                    if (it !is AddSocialAccountException) {
                        showServiceError { onAddSocialNetworkClick(providerId) }
                    }
                }
            }
        )
    }

    private fun startSignInViaSber() {
        getViewState().showLoader()

        // On success the view opens the URI before hiding the loader. Retrying goes back through
        // onAddSocialNetworkClick, so PROFILE_ON_SBER_CLICK is sent again on each retry.
        bindSubscriptionAsync(zaltaFenInteractor.getUri(),
                onSuccess = { uri ->
                    AnalyticsInteractor.sendEvent(
                        SberAnalyticEvents.PROFILE_GET_SBER_ID_PARAMS_SUCCESS,
                        mapOf("uri" to uri.toString())
                    )
                    getViewState().openSber(uri)
                    getViewState().hideLoader()
                },
                onError = {
                    getViewState().hideLoader()
                    if (it.isNetworkError()) {
                        showNetworkError { onAddSocialNetworkClick(Social.SBER_ID.providerId) }
                    } else {
                        showServiceError { onAddSocialNetworkClick(Social.SBER_ID.providerId) }
                    }
                }
            )
    }

    private fun signInViaSber(code: String) {
        getViewState().showLoader()

        // Single.fromCallable defers getSocialLogin(code) until subscription. Any exception it
        // throws therefore goes to onError instead of escaping from init, and isOverlayLoader
        // false pairs with the showLoader call above.
        onSignInViaSocialSuccess(
            socialLogin = Single.fromCallable { zaltaFenInteractor.getSocialLogin(code) },
            providerId = Social.SBER_ID.providerId,
            isOverlayLoader = false
        )
    }

    internal fun onUnlinkSocialNetworkOk(id: Long, providerId: Int) {
        // The overlay loader is stopped on both outcomes. Retry repeats the delete with the same
        // id and providerId.
        loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(profileInteractor
            .deleteSocialLogin(id),
                onError = {
                    loaderOverlayInteractor.finishLoading()
                    if (it.isNetworkError()) {
                        showNetworkError { onUnlinkSocialNetworkOk(id, providerId) }
                    } else {
                        showServiceError { onUnlinkSocialNetworkOk(id, providerId) }
                    }
                },
                onComplete = {
                    loaderOverlayInteractor.finishLoading()
                    getViewState().showUnlinkSocialNetworkSuccess()
                    checkOtherAuthorizationMethods()

                    if (providerId == Social.SBER_ID.providerId) {
                        AnalyticsInteractor.sendEvent(SberAnalyticEvents.PROFILE_SOCIALS_REMOVE_SBER)
                    }
                    ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_SOCIALS_REMOVE)
                }
            )
    }

    /**
     * Called from the OK button of the non-cancelable dialog. It calls exit and then forwards to
     * the phone or password edit screen chosen by checkOtherAuthorizationMethods.
     */
    private fun onDismissRemovingLastAuthorizationMethodDialog(screen: DialogScreen) {
        dialogRouter.exit()
        dialogRouter.forward(screen)
    }

    fun onNavigationIconClick() {
        dialogRouter.exit()
    }

    fun showSnackbarShort(view: View, stringRes: Int) {
        snackBarInteractor.dialogShort(view, stringRes)
    }

    // With no linked networks left, asks the user to set up a phone and/or password to keep a way to sign in
    private fun checkOtherAuthorizationMethods() {
        // This reads the cached profile, not a fresh fetch. The dialog appears only when no linked
        // network remains.
        val profile = profileInteractor.getFromCache()
        val socialNetworks = profile.socialNetworks
        if (socialNetworks.isNullOrEmpty()) {
            val phone = profile.phone
            val passwordHasSet = profile.passwordHasSet
            // Missing phone and password leads to the combined message. Only a missing phone leads
            // to the phone message, and only a missing password leads to the password screen. For
            // example, phone "" with passwordHasSet true takes the second branch, and with both
            // present no dialog is shown.
            if (phone.isNullOrEmpty() && !passwordHasSet) {
                showDialog(
                    messageTextRes = R.string.profile_condition_to_log_in_by_password_and_phone,
                    dialogScreen = PhoneEditScreen(
                        args = PhoneEditFragment.Arguments("")
                    )
                )
            } else if (phone.isNullOrEmpty()) {
                showDialog(
                    messageTextRes = R.string.profile_condition_to_log_in_by_phone,
                    dialogScreen = PhoneEditScreen(
                        args = PhoneEditFragment.Arguments("")
                    )
                )
            } else if (!passwordHasSet) {
                showDialog(
                    messageTextRes = R.string.profile_condition_to_log_in_by_password,
                    dialogScreen = PasswordEditScreen(false)
                )
            }
        }
    }

    /**
     * isCancelable false means the user can leave only through OK, which always leads to the given
     * edit screen.
     */
    private fun showDialog(messageTextRes: Int, dialogScreen: DialogScreen) {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = messageTextRes,
                positiveTextResId = R.string.shared_ok,
                isCancelable = false,
                positiveAction = {
                    onDismissRemovingLastAuthorizationMethodDialog(dialogScreen)
                }
            )
        )
    }

    /**
     * Service and network alerts share the single fillAlert slot. Retry runs the action first and
     * then clears the slot, while close only clears it.
     */
    internal fun showServiceError(onTryClick: () -> Unit) {
        getViewState().fillAlert(
            AlertUi.ServiceError(
                onButtonClick = { onTryClick.invoke(); onCloseAlertClick() },
                onCloseClick = { onCloseAlertClick() }
            )
        )
    }

    internal fun showNetworkError(onTryClick: () -> Unit) {
        getViewState().fillAlert(
            AlertUi.NetworkError(
                onButtonClick = { onTryClick.invoke(); onCloseAlertClick() },
                onCloseClick = { onCloseAlertClick() }
            )
        )
    }

    internal fun onCloseAlertClick() {
        // AlertUi.Empty marks the slot as having no alert.
        getViewState().fillAlert(AlertUi.Empty)
    }

    /**
     * Defines the display order. ZaltaFen is left out entirely when the config hides its button.
     */
    private fun createNetworksList(): List<SocialNetworkUi> {
        // listOfNotNull drops the null that takeIf returns when the button is hidden, leaving four
        // entries. The config is read on every call, so each profile emission checks it again.
        return listOfNotNull(
            AppleID(),
            VK(),
            Google(),
            Odnoklassniki(),
            ZaltaFen().takeIf { ZaltaFenConfig.isShowZaltaFenButton() }
        )
    }
}
