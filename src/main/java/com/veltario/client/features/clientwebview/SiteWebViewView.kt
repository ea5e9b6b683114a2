/*
 * Commands the presenter sends to the web screen: loading or opening URLs, passing the token and
 * pushes, settings, orientation and back navigation.
 */
package com.veltario.client.features.clientwebview

import com.arellomobile.mvp.MvpView

interface SiteWebViewView : MvpView {

    fun loadUrl(url: String)

    fun openAppSettings()

    fun requestNotificationStatusFromDevice()

    fun openPush(push: SiteWebViewNotificationQueue.Notification.Push)

    fun insertAuthToken(token: String)

    fun tryOpenUrl(url: String)

    fun changeOrientationMode(isEnabled: Boolean)

    fun tryGoBackInWebView()
}
