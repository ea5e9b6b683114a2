/*
 * Drives the embedded chat web page. On creation it shows a loader and, if the network is up,
 * combines the access token, city and web view settings into either a web view or a placeholder.
 * Layout changes reported by the page update the stored layout, the bottom tabs and the online
 * consultant button, which is fed by the channel and unread-count streams. The error stub retries
 * after a two-second delay. The two disposables let observeData and observeOnlineConsultant cancel
 * their previous subscription before starting a new one.
 */
package com.veltario.client.features.echatwebview

import android.os.Bundle
import android.webkit.WebView

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.di.IsDialog
import com.veltario.client.features.echatwebview.client.EchatActionListener
import com.veltario.client.features.echatwebview.client.EchatLayoutType
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.OnlineConsultantChatScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.notification.firebase.SilentNotificationHelper
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.data.token.AccessTokenState
import com.quararo.authorization.token.AccessTokenInteractor

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import java.util.concurrent.TimeUnit

class EchatWebViewPresenter(
    @IsDialog private val isDialog: PrimitiveWrapper<Boolean>,
    override val schedulers: SchedulersProvider,
    private val tokenInteractor: AccessTokenInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val consultantChatInteractor: ConsultantChatInteractor,
    private val veltarioThemeInteractor: VeltarioThemeInteractor,
    private val silentNotificationHelper: SilentNotificationHelper,
    private val echatWebViewSettingsHolder: EchatWebViewSettingsHolder,
    private val networkStatusReceiver: NetworkStatusReceiver,
    private val bottomTabVisibilityController: BottomTabVisibilityController,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter,
    private val activityCommandExecutor: ActivityCommandExecutor
) : RxMvpPresenter<EchatWebViewView>(),
    PlaceholderView.Listener, EchatActionListener {

    /**
     * Set in onSubscribe so that the next observeOnlineConsultant call can dispose this
     * subscription first.
     */
    private var onlineConsultantDisposable: Disposable? = null

    private var stateDisposable: Disposable? = null

    /**
     * Last layout reported by the page. observeOnlineConsultant reads it to decide button
     * visibility, so it must be updated before that call, as onChangeLayout does.
     */
    private var state: EchatLayoutType = EchatLayoutType.CHAT_LIST



    /**
     * With no network at construction, the screen goes straight to the error state, and
     * observeData waits for the retry in onStubErrorActionClick.
     */
    init {
        viewState.showLoader()

        if (networkStatusReceiver.isNetworkAvailable()) {
            observeData()
        } else {
            viewState.showError()
        }
    }

    /**
     * Shows the loader on subscribe, waits 2000 ms after the network status emits, then either
     * resubscribes through observeData or shows the error again. An error from the status stream
     * also ends in the error state.
     */
    override fun onStubErrorActionClick() {
        bindSubscriptionAsync(
            single = networkStatusReceiver.asSingle().delay(
                2000L, TimeUnit.MILLISECONDS
            ),
            onSuccess = {
                if (it) {
                    observeData()
                } else {
                    viewState.showError()
                }
            },
            onError = {
                viewState.showError()
            },
            onSubscribe = {
                viewState.showLoader()
            }
        )

    }

    override fun onStubActionClick() = Unit

    override fun onInitPage() {
        checkTheme()
    }

    override fun onChangeLayout(type: EchatLayoutType) {
        state = type
        viewState.changeState(type)

        // Bottom tabs are hidden only in the MESSAGES layout; CHAT_LIST or any other type shows
        // them.
        bottomTabVisibilityController.show(type != EchatLayoutType.MESSAGES)
        // Resubscribes so visibility is recomputed with the new state, since the switchMap reads
        // state only when the channel stream emits.
        observeOnlineConsultant()
    }

    override fun onChangeChat(id: Long) {
        // Leaves the screen only when it is shown as a dialog and the page reports chat id 0;
        // otherwise the call does nothing.
        if (isDialog.value && id == 0L) {
            onBackClick()
        }
    }

    override fun setUnreadMessages(bundle: Bundle) {
        silentNotificationHelper.handleNotification(bundle)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun openAuthorization() {
        dialogRouter.forward(
            AuthorizationScreen()
        )
    }

    fun onOnlineConsultantClick() {
        fragmentRouter.forward(OnlineConsultantChatScreen)
    }

    fun checkTheme() {
        viewState.changeTheme(veltarioThemeInteractor.isThemeLight())
    }

    /**
     * The callback is wrapped into the open-settings command attached to the positive action only.
     */
    fun onPermissionAlwaysDenied(callback: () -> Unit) {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                titleResId = R.string.shared_need_permissions,
                messageResId = R.string.system_need_camera_and_storage_permissions,
                positiveTextResId = R.string.shared_ok,
                negativeTextResId = R.string.shared_cancel,
                positiveAction = {
                    activityCommandExecutor.execute(createOpenSettingsCommand(callback))
                }
            )
        )
    }

    private fun observeData() {
        // Disposes the previous combined subscription so that a retry does not leave two streams
        // updating the view.
        stateDisposable?.dispose()
        // Each emission also sets Chrome WebView debugging from settings.isChromeInspectAllowed, a
        // switch that applies to the whole process.
        bindSubscriptionAsync(
            observable = Observables.combineLatest(
                tokenInteractor.observe(),
                applicationCityInteractor.observe(),
                echatWebViewSettingsHolder.observe()
            ),
            onSubscribe = {
                stateDisposable = it
            },
            onNext = { (state, city, settings) ->
                WebView.setWebContentsDebuggingEnabled(settings.isChromeInspectAllowed)

                when (state) {
                    is AccessTokenState.TOKEN -> {
                        // Only a TOKEN state opens the web view with the token value and the city
                        // id; every other token state shows the placeholder instead.
                        viewState.showWebView(
                            settings = settings,
                            token = state.value,
                            cityId = city.id
                        )
                    }
                    else -> {
                        viewState.showPlaceholder()
                    }
                }
            }
        )
    }

    private fun observeOnlineConsultant() {
        onlineConsultantDisposable?.dispose()
        bindSubscriptionAsync(
            observable = consultantChatInteractor.observeChannelCityExists().switchMap { isCityExists ->
                // evaluated once per channel emission, not per unread count
                val isAvailable = isCityExists && state == EchatLayoutType.CHAT_LIST
                // Pairs each unread count with the availability fixed above, so hasNotification is
                // true for a count of 1 or more. switchMap drops the old count stream whenever the
                // channel stream emits again.
                consultantChatInteractor.observeCountUnreadedMessages()
                    .map { isAvailable to it }
            },
            onNext = { (show, count) ->
                viewState.configureOnlineConsultant(
                    isVisible = show,
                    hasNotification = count > 0
                )
            },
            onSubscribe = {
                onlineConsultantDisposable = it
            }
        )
    }

    companion object
}
