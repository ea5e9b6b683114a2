/*
 * Links WebView chrome events to the app. File chooser requests go to ActionListener, and console
 * messages that parse as JSON action commands go to SiteActionsListener. Popup windows become
 * child WebViews pushed onto WebViewStack. Fullscreen video is added over the window's decor view.
 * The three fields are set in onShowCustomView and read back in onHideCustomView, so a hide only
 * undoes what a prior show set up.
 */
package com.veltario.client.features.clientwebview.client

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.core.stuffs.compat.getUserAgent
import com.veltario.coreandroid.webview.WebViewStack
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import timber.log.Timber

class SiteWebChromeClient(
    private val siteActionsListener: SiteActionsListener,
    private val actionListener: ActionListener,
    private val webViewStack: WebViewStack,
    private val window: Window
) : WebChromeClient() {

    private var fullScreen: View? = null
    private var customCallback: CustomViewCallback? = null
    /**
     * System UI flags saved when a custom view is shown and restored when it is hidden. The value
     * is 0 until the first show.
     */
    private var originalSystemUi = 0

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A null params object becomes an empty array, so the picker always gets a non-null list.
        val mimeTypes = fileChooserParams?.acceptTypes ?: arrayOf<String>()
        actionListener.openFilePicker(filePathCallback, mimeTypes)
        // Returning true claims the request, so the picker must later invoke filePathCallback
        // itself.
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        try {
            // A message is expected to look like {"action":"LOGIN","payload":{"auth_hash":"h"}}. A
            // message that is not a JSON object, lacks action or payload, or names an unknown
            // action throws, and the catch below swallows it.
            val json = JsonParser.parseString(consoleMessage.message()).asJsonObject
            val action = json["action"].asString
            val payload = json["payload"].asJsonObject

            val siteAction = SiteAction.getByKey(action)
            Timber.d("action $action")
            onAction(siteAction, payload)
        } catch (error: Exception) {
            //Игнорим все исключения, так как нужно обработать только наши сообщения из сайта
        }
        // Every message, whether or not it was an action, still goes to the default handling.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val context: Context = view.context
        val child = WebView(context)
        child.setBackgroundColor(Color.WHITE)
        child.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The new WebView is handed back to the opener through the transport, and sendToTarget
        // delivers it so the popup's content loads into the child.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = child
        resultMsg.sendToTarget()

        child.settings.javaScriptEnabled = true
        child.settings.domStorageEnabled = true
        child.settings.useWideViewPort = false
        // The app's own agent text is appended to the default user agent.
        child.settings.userAgentString = child.settings.userAgentString + " " + child.context.getUserAgent()
        child.settings.setSupportMultipleWindows(true);
        // The child gets the same listeners and stack, so its actions and any further popups are
        // handled the same way.
        child.webChromeClient = SiteWebChromeClient(siteActionsListener, actionListener, webViewStack, window)
        child.webViewClient = SiteWebViewClient(siteActionsListener)
        // The child is pushed onto the stack, and onCloseWindow later calls tryGoBack on that
        // stack.
        webViewStack.add(child)

        CookieManager.getInstance().setAcceptThirdPartyCookies(child, true)

        return true
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        // When the page closes a popup, navigation is handed back to WebViewStack.
        webViewStack.tryGoBack()
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)

        fullScreen = view
        fullScreen?.setVisible()
        customCallback = callback

        // The current flags are saved before they are overwritten so onHideCustomView can restore
        // them.
        originalSystemUi = window.decorView.systemUiVisibility

        // Immersive sticky with fullscreen hides the system bars, which come back only briefly
        // when the user swipes.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN

        (window.decorView as FrameLayout).addView(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        siteActionsListener.enableFullScreenMode(true)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()

        fullScreen?.setGone()
        (window.decorView as FrameLayout).removeView(fullScreen)
        fullScreen = null
        window.decorView.systemUiVisibility = originalSystemUi
        // The WebView is told the custom view was dismissed only after the view is removed and the
        // UI flags are restored.
        customCallback?.onCustomViewHidden()
        customCallback = null

        siteActionsListener.enableFullScreenMode(false)
    }

    /**
     * SHOW_NOTIFICATION falls into the empty branch and is ignored.
     */
    private fun onAction(action: SiteAction, payloadJson: JsonObject) {
        when (action) {
            SiteAction.LOGIN -> {
                // A LOGIN without auth_hash throws here, and onConsoleMessage catches it.
                val authHash = payloadJson[SiteAction.AUTH_HASH].asString
                siteActionsListener.onLogin(
                    authHash
                )
            }
            SiteAction.LOGOUT -> siteActionsListener.onLogout()
            SiteAction.REQUEST_NOTIFICATION_STATUS -> siteActionsListener.onRequestNotificationStatus()
            SiteAction.OPEN_APP_SETTINGS -> siteActionsListener.onOpenAppSettings()
            else -> {}
        }
    }

}
