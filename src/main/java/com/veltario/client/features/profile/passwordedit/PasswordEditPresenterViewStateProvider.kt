/*
 * Gives the presenter a new PasswordEditView$$State as its view state, so viewState calls pass
 * through it.
 */
package com.veltario.client.features.profile.passwordedit

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PasswordEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PasswordEditView$$State`()
    }
}
