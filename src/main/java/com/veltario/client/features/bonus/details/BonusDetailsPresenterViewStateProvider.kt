/*
 * Supplies the Moxy view state for this presenter, returning a new BonusDetailsView$$State on each
 * call.
 */
package com.veltario.client.features.bonus.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BonusDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusDetailsView$$State`()
    }
}
