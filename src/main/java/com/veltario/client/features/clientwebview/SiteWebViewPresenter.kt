/*
 * Presenter for a screen that shows one web site and reacts to callbacks from that site's page. On
 * creation it asks the view to load the site URL and subscribes to a notification queue. Pushes
 * and deep links wait in that queue until the first page finishes loading, and are then opened one
 * per call. Page callbacks must come in order: onPageStarted records the URL that
 * onPageLoadingFinished later checks before the stored access token is handed to the page.
 */
package com.veltario.client.features.clientwebview

import android.net.Uri

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNotNullOrBlank
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.features.clientwebview.client.OverrideUrlInteractor
import com.veltario.client.features.clientwebview.client.SiteActionsListener
import com.veltario.client.features.profile.AddPersonalSpecialistInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.data.token.AccessTokenState
import com.quararo.authorization.token.AccessTokenInteractor
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile

import javax.inject.Inject

@InjectViewState
class SiteWebViewPresenter @Inject constructor(
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val mobileServiceInteractor: MobileServiceInteractor,
    private val profileInteractor: ProfileInteractor<CommonProfile>,
    private val addPersonalSpecialistInteractor: AddPersonalSpecialistInteractor,
    private val siteWebViewNotificationQueue: SiteWebViewNotificationQueue,
    private val tokenInteractor: AccessTokenInteractor,
    private val overrideUrlInteractor: OverrideUrlInteractor,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val dialogRouter: DialogRouter,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<SiteWebViewView>(),
    SiteActionsListener {

    companion object {
        private const val SITE_URL = "https://realty-site.example/"
    }

    /**
     * Stays true until the first onPageLoadingFinished, and no shown code sets it back to true, so
     * notifications that arrive during later page loads are opened at once.
     */
    private var isPageLoading: Boolean = true

    /**
     * Last URL reported by onPageStarted; while it is still null, insertAuthToken does nothing.
     */
    private var currentPageUrl: String? = null


    init {
        isPageLoading = true
        // Each queue signal opens a notification only after the first page is done; a signal that
        // comes earlier leaves the item queued for onPageLoadingFinished to pop.
        bindSubscriptionAsync(siteWebViewNotificationQueue.observe()) {
            if (!isPageLoading) {
                tryOpenLastNotification()
            }
        }
        applySite()
    }

    override fun onLogin(authHash: String) {
        // The steps run strictly in sequence: each starts only after the previous one completes,
        // and an error stops the remaining steps.
        bindSubscriptionAsync(
            authorizationInteractor.putAccessToken(authHash)
                .andThen(profileInteractor.load())
                .andThen(mobileServiceInteractor.updateRegisterToken())
                .andThen(addPersonalSpecialistInteractor.addSpecialistByLinkId())
        )
    }

    override fun onLogout() {
        // The push registration is cleared before the profile, so a failure there leaves the
        // profile untouched.
        bindSubscriptionAsync(
            mobileServiceInteractor.clearRegisterToken()
                .andThen(profileInteractor.clear())
        )
    }

    override fun onRequestNotificationStatus() {
        viewState.requestNotificationStatusFromDevice()
    }

    override fun onOpenAppSettings() {
        viewState.openAppSettings()
    }

    override fun onPageStarted(url: String) {
        currentPageUrl = url
    }

    override fun onPageLoadingFinished() {
        isPageLoading = false

        tryOpenLastNotification()
        insertAuthToken()
    }

    override fun isShouldOverrideUrl(uri: Uri): Boolean {
        // When the interactor claims the URL, the URL goes to tryOpenUrl, the web view is asked to
        // step back, and the same boolean is returned to the caller.
        val shouldOverride = overrideUrlInteractor.shouldOverrideUrl(uri)
        if (shouldOverride) {
            viewState.tryOpenUrl(uri.toString())
            viewState.tryGoBackInWebView()
        }
        return shouldOverride
    }

    override fun enableFullScreenMode(isEnabled: Boolean) {
        viewState.changeOrientationMode(isEnabled)
    }

    fun onPermissionAlwaysDenied(callback: () -> Unit) {
        // Only the positive button has an action here, which runs the open-settings command
        // carrying callback, so cancelling never calls callback.
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                positiveTextResId = R.string.shared_ok,
                negativeTextResId = R.string.shared_cancel,
                titleResId = R.string.shared_need_permissions,
                messageResId = R.string.system_need_camera_and_storage_permissions,
                positiveAction = {
                    activityCommandExecutor.execute(createOpenSettingsCommand(callback))
                }
            )
        )
    }

    private fun addHttpsToUrl(url: String): String {
        var updatedUrl = url
        if (!updatedUrl.startsWith("https://")) {
            if (updatedUrl.startsWith("http://")) {
                updatedUrl = updatedUrl.replace("http://", "https://")
            } else {
                updatedUrl = "https://$updatedUrl"
            }
        }
        return updatedUrl
    }

    private fun applySite() {
        viewState.loadUrl(addHttpsToUrl(SITE_URL))
    }

    /**
     * True for http or https URLs whose host equals the site host or is a subdomain of it,
     * ignoring case. For example, m.<site host> matches, but a host that ends in the same letters
     * without a dot before them does not. A missing scheme or host gives false.
     */
    private fun isSiteUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return false
        if (!scheme.equals("https", ignoreCase = true) && !scheme.equals("http", ignoreCase = true)) {
            return false
        }
        val host = uri.host ?: return false
        val siteHost = Uri.parse(SITE_URL).host ?: return false
        return host.equals(siteHost, ignoreCase = true) || host.endsWith(".$siteHost", ignoreCase = true)
    }

    private fun tryOpenLastNotification() {
        // pop yields at most one notification per call. A push with a blank action is taken off
        // the queue and dropped. A deep link to the site loads inside the web view, and any other
        // link goes to tryOpenUrl.
        siteWebViewNotificationQueue.pop()?.let { notification ->
            if (notification is SiteWebViewNotificationQueue.Notification.Push && notification.action.isNotNullOrBlank()) {
                viewState.openPush(notification)
            } else if (notification is SiteWebViewNotificationQueue.Notification.Deeplink) {
                if (isSiteUrl(notification.link)) {
                    viewState.loadUrl(notification.link)
                } else {
                    viewState.tryOpenUrl(notification.link)
                }
            }
        }
    }

    private fun insertAuthToken() {
        // The token goes only to a page on the site host served over https, and only when the
        // token state is TOKEN; any other state sends nothing.
        val pageUrl = currentPageUrl ?: return
        if (!isSiteUrl(pageUrl) || !Uri.parse(pageUrl).scheme.equals("https", ignoreCase = true)) {
            return
        }
        (tokenInteractor.get() as? AccessTokenState.TOKEN)?.let {
            viewState.insertAuthToken(it.value)
        }
    }

}
