/*
 * Screen operations the presenter drives: placeholder, error and loader states, loading the page,
 * consultant flags, layout and theme.
 */
package com.veltario.client.features.echatwebview

import com.arellomobile.mvp.MvpView
import com.veltario.client.features.echatwebview.client.EchatLayoutType

interface EchatWebViewView : MvpView {
    fun showPlaceholder()
    fun showError()
    fun showLoader()
    fun showWebView(settings: Settings, token: String, cityId: Long)
    fun configureOnlineConsultant(isVisible: Boolean, hasNotification: Boolean)
    fun changeState(type: EchatLayoutType)
    fun changeTheme(isLight: Boolean)
}
