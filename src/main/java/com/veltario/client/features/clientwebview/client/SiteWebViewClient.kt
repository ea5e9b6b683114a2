/*
 * Forwards page lifecycle events and navigation decisions to SiteActionsListener. It also injects
 * a script so the page's outgoing messages come out as console logs that SiteWebChromeClient
 * reads.
 */
package com.veltario.client.features.clientwebview.client

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SiteWebViewClient(
    private val siteActionsListener: SiteActionsListener
) : WebViewClient() {

    override fun onPageCommitVisible(view: WebView, url: String) {
        super.onPageCommitVisible(view, url)
        // The page's context is reset on each navigation, so the shim that turns postMessage into
        // console.log is installed again for every committed page.
        view.evaluateJavascript(
            "window.ReactNativeWebView = { postMessage: function(message) { console.log(message) } }",
            null
        )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        siteActionsListener.onPageLoadingFinished()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        siteActionsListener.onPageStarted(url)
    }

    /**
     * Returning true stops the WebView from loading the URL, and the listener makes that choice.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ) = siteActionsListener.isShouldOverrideUrl(request.url)
}
