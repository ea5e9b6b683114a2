/*
 * Gives Moxy the view state for SiteWebViewPresenter, returning a new SiteWebViewView$$State
 * object on every getViewState call.
 */
package com.veltario.client.features.clientwebview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

internal open class `SiteWebViewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?>? =
        `SiteWebViewView$$State`()
}
