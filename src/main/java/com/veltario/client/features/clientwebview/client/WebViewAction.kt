/*
 * Action keys for messages sent to the page, each with a WEBVIEW_ prefix.
 */
package com.veltario.client.features.clientwebview.client

enum class WebViewAction(val key: String) {
    SET_PERSONAL_MANAGER("WEBVIEW_SET_PERSONAL_MANAGER"),
    NOTIFICATION_STATUS("WEBVIEW_NOTIFICATION_STATUS"),
    OPEN_PUSH("WEBVIEW_OPEN_PUSH"),
    LOGIN_LK("WEBVIEW_LOGIN_LK")
}
