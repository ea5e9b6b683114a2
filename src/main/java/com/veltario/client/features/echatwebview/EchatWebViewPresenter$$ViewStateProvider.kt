/*
 * Gives Moxy a new EchatWebViewView$$State each time a view state is requested for
 * EchatWebViewPresenter.
 */
package com.veltario.client.features.echatwebview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EchatWebViewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {

        return `EchatWebViewView$$State`()
    }
}
