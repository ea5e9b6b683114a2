/*
 * Gives Moxy a new queuing view state for this presenter.
 */
package com.veltario.client.features.profile.personaldata

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ProfilePersonalDataPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePersonalDataView$$State`()
    }
}
