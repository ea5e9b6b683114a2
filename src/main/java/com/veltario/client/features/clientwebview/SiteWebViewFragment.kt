/*
 * Hosts a site inside a WebView and connects it to the presenter and the device. The presenter
 * drives the view through loadUrl, insertAuthToken, openPush and the settings and orientation
 * calls. Each message to the page goes through WebMessageInjector as a WebViewMessage that pairs a
 * WebViewAction with a payload. The page's file-input requests come back through openFilePicker,
 * and the Chrome client handles extra windows on webViewStack. configureWebView runs in
 * onViewCreated, so the clients and settings are in place before the presenter loads a page.
 */
package com.veltario.client.features.clientwebview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import androidx.core.app.NotificationManagerCompat
import androidx.documentfile.provider.DocumentFile
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.bundle.BundleJSONConverter
import com.core.stuffs.compat.getUserAgent
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.features.clientwebview.client.ActionListener
import com.veltario.client.features.clientwebview.client.SiteWebChromeClient
import com.veltario.client.features.clientwebview.client.SiteWebViewClient
import com.veltario.client.features.clientwebview.client.WebMessageInjector
import com.veltario.client.features.clientwebview.client.WebViewAction
import com.veltario.client.stuffs.android.fragments.tryOpenUrlLink
import com.veltario.coreandroid.mediapicker.MediaPickerFragment
import com.veltario.coreandroid.mediapicker.MediaPickerType
import com.veltario.coreandroid.mediapicker.requestPhotoWithPermissions
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.webview.WebViewStack
import com.veltario.client.databinding.FragmentSiteWebviewBinding
import timber.log.Timber

class SiteWebViewFragment : BaseMvpFragment(), SiteWebViewView, ActionListener {

    companion object {

        fun newInstance(): SiteWebViewFragment {
            return SiteWebViewFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: SiteWebViewPresenter

    /**
     * Bound lazily through requireView(), so this and the fields below that use it may only be
     * read after onCreateView has returned a view.
     */
    private val clientWebView: FragmentSiteWebviewBinding by bind.stuff { FragmentSiteWebviewBinding.bind(requireView()) }

    /**
     * Every message posted to the page passes through this injector, which wraps the same WebView
     * as the binding.
     */
    private val webMessageInjector: WebMessageInjector by bind.stuff { WebMessageInjector(clientWebView.webView) }

    /**
     * Back navigation goes through this stack, which is built on the binding's container, not on
     * the single WebView.
     */
    private val webViewStack: WebViewStack by bind.stuff { WebViewStack(clientWebView.container) }

    @ProvidePresenter
    fun providePresenter(): SiteWebViewPresenter = scope.getInstance(SiteWebViewPresenter::class.java)

    override fun openFilePicker(filePathCallback: ValueCallback<Array<Uri>>, mimeTypes: Array<String>) {
        // Accept types may come as file extensions (".pdf"), so they are mapped to MIME types where possible
        val acceptTypes = MimeTypeMap.getSingleton()
            .let { mimeTypeMap ->
                mimeTypes.map { mimeType ->
                    mimeTypeMap.getMimeTypeFromExtension(mimeType.replace(".", "")) ?: mimeType
                }
            }
            .filter { it.isNotBlank() }
            .ifEmpty { listOf("image/*") }
            .toTypedArray()

        // If permission is permanently denied, the presenter decides what happens next. Its retry
        // calls back in with the already mapped types, so mapping them again mostly leaves them
        // unchanged.
        requestPhotoWithPermissions(
            permissions = arrayOf(PLATFORM_MEDIA_PERMISSION),
            options = PermissionOptions(onPermanentlyDenied = { presenter.onPermissionAlwaysDenied { openFilePicker(filePathCallback, acceptTypes) } }),
            type = MediaPickerType.PickSpecificDocument(*acceptTypes),
            listener = object : MediaPickerFragment.MediaPickerCallback() {

                // Cancelling sends an empty array so the WebView's pending file request is still
                // answered.
                override fun onCancel() {
                    filePathCallback?.onReceiveValue(arrayOf())
                }

                override fun onReceived(photos: List<DocumentFile>) {
                    filePathCallback?.onReceiveValue(photos.map { it.uri }.toTypedArray())
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_site_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()
    }

    override fun onResume() {
        super.onResume()
        // The notification status is sent again only while a URL containing "lkprofile" is shown,
        // so that page reflects changes made outside the app, for example in system settings.
        if (clientWebView.webView.url?.contains("lkprofile") == true) requestNotificationStatusFromDevice()
    }

    override fun onBackPressed(): Boolean {
        // Returns the stack's answer, so the host handles the back press only when the stack could
        // not go back.
        return webViewStack.tryGoBack()
    }

    override fun loadUrl(url: String) {
        Timber.tag("SITE_WEB_VIEW").d("url = $url")
        clientWebView.webView.loadUrl(url)
    }

    override fun openAppSettings() {
        // Opens the system detail screen for this package, where the user can grant a permission
        // that was permanently denied.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.veltario.client"))
        startActivity(intent)
    }

    override fun requestNotificationStatusFromDevice() {
        // Reads the current system setting on each call and pushes it to the page as
        // NOTIFICATION_STATUS.
        val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        webMessageInjector.postMessage(
            WebMessageInjector.WebViewMessage(
                action = WebViewAction.NOTIFICATION_STATUS,
                payload = WebMessageInjector.Payload.NotificationStatus(isEnabled)
            )
        )
    }

    override fun openPush(push: SiteWebViewNotificationQueue.Notification.Push) {
        // The push extras are serialised to a JSON string and sent together with the push action
        // as OPEN_PUSH.
        val payload = BundleJSONConverter.convertToJSON(push.bundle).toString()

        val body = WebMessageInjector.Payload.PayloadPush(
            action = push.action,
            info = payload
        )

        webMessageInjector.postMessage(WebMessageInjector.WebViewMessage(WebViewAction.OPEN_PUSH, body))
    }

    override fun insertAuthToken(token: String) {
        // The token reaches the page as a LOGIN_LK message rather than as a cookie or a URL
        // parameter.
        webMessageInjector.postMessage(WebMessageInjector.WebViewMessage(WebViewAction.LOGIN_LK, WebMessageInjector.Payload.LoginLk(token)))
    }

    override fun tryOpenUrl(url: String) {
        requireContext().tryOpenUrlLink(url)
    }

    override fun tryGoBackInWebView() {
        // The result of going back is not used, unlike onBackPressed.
        webViewStack.tryGoBack()
    }

    override fun changeOrientationMode(isEnabled: Boolean) {
        // true allows rotation by the sensor, and false locks the activity to portrait.
        requireActivity().requestedOrientation = if (isEnabled) {
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Must run after the view exists and before the first loadUrl, because the clients set here
     * receive the page's callbacks.
     */
    private fun configureWebView() {
        clientWebView.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = false
            // Appends a space and the app's own agent string to the WebView default, so the site
            // can recognise the app while keeping the browser identity.
            settings.userAgentString = settings.userAgentString + " " + context.getUserAgent()
            // With multiple windows on, new windows are created through SiteWebChromeClient, which
            // is given webViewStack to hold them.
            settings.setSupportMultipleWindows(true)
            webChromeClient = SiteWebChromeClient(presenter, this@SiteWebViewFragment, webViewStack, requireActivity().window)
            webViewClient = SiteWebViewClient(presenter)
            CookieManager.getInstance().setAcceptThirdPartyCookies(clientWebView.webView, true)
        }
    }
}
