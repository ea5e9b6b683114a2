/*
 * Receives the page's login, logout, notification and settings requests, fullscreen changes and
 * page lifecycle events, and decides which URLs are overridden.
 */
package com.veltario.client.features.clientwebview.client

import android.net.Uri

interface SiteActionsListener {
    fun enableFullScreenMode(isEnabled: Boolean)

    fun onLogin(authHash: String)
    fun onLogout()
    fun onRequestNotificationStatus()
    fun onPageStarted(url: String)
    fun isShouldOverrideUrl(uri: Uri): Boolean
    fun onPageLoadingFinished()
    fun onOpenAppSettings()
}
