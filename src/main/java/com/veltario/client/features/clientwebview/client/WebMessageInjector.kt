/*
 * Sends messages from the app to the page by evaluating JavaScript that calls
 * window.ReactNativeWebViewGetMessage with an object literal. The payload is turned into JSON by
 * Gson under its SerializedName keys.
 */
package com.veltario.client.features.clientwebview.client

import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber

class WebMessageInjector(
    private val webView: WebView,
) {
    private val gson = Gson()

    fun postMessage(message: WebViewMessage) {
        // For example, LOGIN_LK with LoginLk("abc") gives { action: 'WEBVIEW_LOGIN_LK', payload:
        // {"authHash":"abc"} }.
        val msg =
            "{ action: '${message.action.key}', payload: ${gson.toJson(message.payload)} }"
        // Optional call syntax means nothing happens if the page has not defined the receiver
        // function.
        val postMessage = "window.ReactNativeWebViewGetMessage?.($msg)"
        Timber.d("PostMessage ${message.action.key}")
        webView.evaluateJavascript(postMessage, null)
    }

    class WebViewMessage(val action: WebViewAction, val payload: Payload)

    sealed class Payload {
        data class PayloadPush(
            @SerializedName("notification")
            private val notification: Notification
        ) : Payload() {

            /**
             * Builds the nested Notification from the plain action and info strings, so it
             * serializes as {"notification":{"action":...,"info":...}}.
             */
            constructor(action: String, info: String) : this(Notification(action, info))

            data class Notification(
                @SerializedName("action")
                private val action: String,
                @SerializedName("info")
                private val info: String
            )
        }

        data class LoginLk(
            @SerializedName("authHash")
            private val authHash: String
        ) : Payload()

        data class NotificationStatus(
            @SerializedName("status")
            private val status: Boolean
        ) : Payload()
    }
}
