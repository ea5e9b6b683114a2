/*
 * Supplies a fresh `TermsOfUseView$$State` on each call as the presenter's view state.
 */
package com.veltario.client.features.termsofuse

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TermsOfUsePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TermsOfUseView$$State`()
    }
}
