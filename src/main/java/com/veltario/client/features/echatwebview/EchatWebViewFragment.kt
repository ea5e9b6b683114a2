/*
 * Hosts a chat web page in a WebView and switches between loader, placeholder and web content as
 * the presenter asks. The page is a bundled HTML template whose keys are filled with host, port,
 * token, city and colour values, then loaded under a localhost base URL. Once the page becomes
 * visible, the fragment installs a JavaScript shim, pushes the theme and, when it was opened with
 * a ChatArg, starts that chat through echat() calls. Downloads and file choosing from the page go
 * through runtime permission checks. When permission is permanently denied, the presenter gets a
 * retry lambda.
 */
package com.veltario.client.features.echatwebview

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.res.Configuration
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.downloadMedia
import com.core.stuffs.compat.getEchatUserAgent
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentEchatWebviewBinding
import com.veltario.client.di.IsDialog
import com.veltario.client.features.chats.ChatsPlaceholders
import com.veltario.client.features.chats.chat.ChatFragment
import com.veltario.client.features.echatwebview.client.ActionListener
import com.veltario.client.features.echatwebview.client.EchatLayoutType
import com.veltario.client.features.echatwebview.client.EchatWebChromeClient
import com.veltario.client.stuffs.toothpick.bindSingletonInScope
import com.veltario.coreandroid.mediapicker.MediaPickerFragment
import com.veltario.coreandroid.mediapicker.MediaPickerType
import com.veltario.coreandroid.mediapicker.requestPhotoWithPermissions
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.coreandroid.permissions.PermissionOptions
import com.veltario.coreandroid.permissions.runWithPermissions
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.topbar.setNavigationIconBack
import androidx.documentfile.provider.DocumentFile
import okhttp3.internal.toHexString
import timber.log.Timber
import toothpick.config.Module

class EchatWebViewFragment : BaseMvpFragment(), EchatWebViewView, DownloadListener, ActionListener {
    companion object {
        private const val CHAT_ARG = "CHAT_ARG"
        private const val ESTATE_PARAM_ARG = "ESTATE_PARAM_ARG"

        /**
         * Either argument may be null, and it is then left out of the bundle; a missing CHAT_ARG
         * turns dialog mode off.
         */
        fun newInstance(
            chatArg: ChatArg?,
            estateParamArg: ChatFragment.EstateParamArg?
        ) = EchatWebViewFragment()
            .apply {
                arguments = Bundle()
                    .apply {
                        chatArg?.let { putParcelable(CHAT_ARG, chatArg) }
                        estateParamArg?.let { putParcelable(ESTATE_PARAM_ARG, estateParamArg) }
                    }
            }
    }

    @InjectPresenter lateinit var presenter: EchatWebViewPresenter

    private val echatWebView by bind.stuff { FragmentEchatWebviewBinding.bind(requireView()) }
    /**
     * These four views are the set that showPlaceholder, showError, showLoader and changeState
     * choose from.
     */
    private val viewSwitcher by bind.stuff {
        echatWebView.run { ViewSwitcher(arrayOf(topBar, loader, placeholder, webView)) }
    }

    internal val chatArg: ChatArg? by lazy { arguments?.getParcelable(CHAT_ARG) }
    private val estateParam: ChatFragment.EstateParamArg? by lazy { arguments?.getParcelable(ESTATE_PARAM_ARG) }
    /**
     * Dialog mode is on exactly when a ChatArg was supplied; it hides the online consultant button
     * and is injected into the scope below.
     */
    private val isDialog: Boolean by lazy { chatArg != null }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bindSingletonInScope(EchatWebViewSettingsHolder::class)
                bind(PrimitiveWrapper::class.java).withName(IsDialog::class.java).toInstance(
                    PrimitiveWrapper(isDialog)
                )
            }
        )
    }

    // region Fragment lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        echatWebView.run {
            topBar.setOnNavigationClickListener { presenter.onBackClick() }
            onlineConsultant.setOnClickListener(
                object : View.OnClickListener {
                    // Each listener keeps its own timestamp; starting from 0 lets the first click
                    // through, since elapsedRealtime counts from boot.
                    private var lastClickTime: Long = 0

                    override fun onClick(view: View) {
                        // Ignore repeated clicks within 2 seconds
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            return
                        }

                        lastClickTime = SystemClock.elapsedRealtime()
                        presenter.onOnlineConsultantClick()
                    }
                }
            )
        }

        configureWebView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_echat_webview, container, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.checkTheme()
    }

    /**
     * Returns true only when the WebView had history and stepped back in it; false leaves back
     * handling to the caller.
     */
    override fun onBackPressed(): Boolean =
        echatWebView.webView.canGoBack().also {
            if (it)
                echatWebView.webView.goBack()
        }
    // endregion

    // region DownloadListener
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        length: Long
    ) {
        // A Content-Disposition of 'attachment; filename="report.pdf"; size=5' gives report.pdf
        // after cutting at the next ';' and stripping spaces and quotes; a header without
        // filename= gives an empty string, which ifBlank turns into null.
        val fileName = contentDisposition.substringAfter("filename=", "").substringBefore(';').trim().trim('"').ifBlank { null }

        runWithPermissions(
            permissions = arrayOf(PLATFORM_MEDIA_PERMISSION),
            options = PermissionOptions(
                onPermanentlyDenied = {
                    presenter.onPermissionAlwaysDenied { onDownloadStart(url, userAgent, contentDisposition, mimetype, length) }
                }
            )
        ) {
            downloadMedia(url, fileName)
        }
    }
    // endregion

    // region ActionListener
    override fun openFilePicker(filePathCallback: ValueCallback<Array<Uri>>?, mimeTypes: Array<String>) {
        // The page's MIME types limit what the picker offers; permanent denial hands the presenter
        // a retry lambda, as in onDownloadStart.
        requestPhotoWithPermissions(
            permissions = arrayOf(PLATFORM_MEDIA_PERMISSION),
            options = PermissionOptions(
                onPermanentlyDenied = {
                    presenter.onPermissionAlwaysDenied { openFilePicker(filePathCallback, mimeTypes) }
                }
            ),
            type = MediaPickerType.PickSpecificDocument(*mimeTypes),
            listener = object : MediaPickerFragment.MediaPickerCallback() {
                override fun onReceived(photos: List<DocumentFile>) {
                    // If the callback is null, the picked files are ignored; otherwise the WebView
                    // gets their URIs in list order.
                    filePathCallback?.onReceiveValue(photos.map { it.uri }.toTypedArray())
                }
            }
        )
    }
    // endregion

    // region EchatWebViewView
    @ProvidePresenter
    fun providePresenter(): EchatWebViewPresenter = scope.getInstance(EchatWebViewPresenter::class.java)

    override fun showPlaceholder() {
        echatWebView.run {
            // Shows the top bar with the placeholder, filled with the sign-in prompt whose action
            // asks the presenter to open authorization.
            viewSwitcher.displayViews(*arrayOf(topBar, placeholder))

            placeholder.fill(
                ChatsPlaceholders.NeedAuthorization(
                    listener = { presenter.openAuthorization() }
                ).ui
            )
        }
    }

    override fun showError() {
        echatWebView.run {
            viewSwitcher.displayViews(*arrayOf(topBar, placeholder))

            placeholder.fill(
                PlaceholderUiData.NetworkError(presenter)
            )

            topBar.run {
                val titleRes: Int
                // Without a ChatArg there is no back icon and the chats heading is used; with one,
                // a back icon and the chat title.
                if (chatArg == null) {
                    removeNavigationIcon()
                    titleRes = R.string.chats_heading
                } else {
                    setNavigationIconBack()
                    titleRes = R.string.navigation_chat
                }

                setTitle(titleRes)
            }
        }
    }

    override fun showLoader() {
        echatWebView.run {
            viewSwitcher.displayViews(*arrayOf(topBar, loader))
        }
    }

    override fun showWebView(settings: Settings, token: String, cityId: Long) {
        echatWebView.webView.run {
            // The template is read from assets on every call, and String() decodes the bytes with
            // the platform default charset.
            val webFileContent = requireContext()
                .assets
                .open("echat/echat.html")
                .use { it.readBytes() }

            @Suppress("HttpUrlsUsage")
            val protocol = if (settings.useSafeProtocol) {
                "https:"
            } else {
                "http:"
            }
            val baseUrl = "$protocol//localhost/"

            val webViewContent = String(webFileContent)
                .replace("WEBVIEW_BACKGROUND_COLOR_KEY", ColorDesc.bgContainer.create(context).toHexString().drop(2))
                .replace("WEBVIEW_INTERNET_PROTOCOL_KEY", protocol)
                .replace("WEBVIEW_SCRIPT_HOST_KEY", settings.scriptHost)
                .replace("WEBVIEW_HOST_KEY", settings.host)
                .replace("WEBVIEW_TOKEN_KEY", token)
                .replace("WEBVIEW_CITY_ID_KEY", cityId.toString())
                .replace("WEBVIEW_PORT_KEY", settings.port)
                .replace("WEBVIEW_PROTOCOL_KEY", if (settings.useSafeProtocol) "wss" else "ws")
            loadDataWithBaseURL(baseUrl, webViewContent, "text/html", "UTF-8", null)
        }
    }

    override fun configureOnlineConsultant(isAvailable: Boolean, hasNotification: Boolean) {
        echatWebView.onlineConsultant.run {
            // Hidden when the consultant is unavailable or in dialog mode, whatever the presenter
            // reports; the notification flag is applied either way.
            setGone(!isAvailable || isDialog)
            setNotification(hasNotification)
        }
    }

    override fun changeState(type: EchatLayoutType) {
        echatWebView.run {
            viewSwitcher.display(webView)
            // Only the MESSAGES layout hides the consultant button; other types leave it as
            // configureOnlineConsultant set it.
            if (type == EchatLayoutType.MESSAGES) onlineConsultant.setGone()
        }
    }

    override fun changeTheme(isLight: Boolean) {
        val theme = when (isLight) {
            true -> "light"
            else -> "dark"
        }
        // Works only once the page defines window.WebViewGetMessage; the theme string is always
        // light or dark.
        echatWebView.webView.evaluateJavascript(
            "window.WebViewGetMessage(JSON.stringify({action: 'WEBVIEW_CHANGE_THEME', payload: {theme: '$theme'}}))",
            null
        )
        Timber.d("Apply theme mode: $theme")
    }
    // endregion

    // region WebView configuration
    private fun configureWebView() = echatWebView.webView.apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Appends to the WebView's default user agent after a space instead of replacing it.
        settings.userAgentString += " ${context.getEchatUserAgent()}"
        settings.useWideViewPort = false

        webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Defines window.WebView.postMessage as console.log, so page code that posts
                // messages does not fail on an undefined object.
                evaluateJavascript("window.WebView = { postMessage: function(message) { console.log(message) } }", null)
                presenter.checkTheme()
                // Runs after the theme check on every page commit, so each reload through
                // showWebView reopens the requested chat.
                chatArg?.let(::forwardToDialog)
            }
        }
        webChromeClient = EchatWebChromeClient(this@EchatWebViewFragment, presenter)
        setDownloadListener(this@EchatWebViewFragment)
    }

    internal fun forwardToDialog(chatArg: ChatArg) = echatWebView.webView.run {
        // Only these three ChatArg kinds start a chat; any other kind produces no call, and
        // checkTheme is skipped as well.
        val dialogCall = when (chatArg) {
            is ChatArg.ChatId -> "echat('beginChat', ${chatArg.id})"
            is ChatArg.ExternalUserId -> "echat('beginChatByStaff', ${chatArg.userId})"
            is ChatArg.TicketChat -> "echat('beginChatByTicket', ${chatArg.ticketId})"
            else -> null
        }
        dialogCall?.let {
            presenter.checkTheme()
            evaluateJavascript(it, null)
        }

        // The estate id is sent apart from the dialog call, even when no chat was started; any
        // other estate parameter sends nothing.
        val estateCall = if (estateParam is ChatFragment.EstateParamArg.EstateId) {
            "echat('setRealtObjectId', ${(estateParam as ChatFragment.EstateParamArg.EstateId).id})"
        } else {
            null
        }
        estateCall?.let {
            evaluateJavascript(it, null)
        }
    }
    // endregion
}
