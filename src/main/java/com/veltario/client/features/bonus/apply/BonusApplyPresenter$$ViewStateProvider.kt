/*
 * Gives BonusApplyPresenter a BonusApplyView$$State as its view state, which its viewState calls
 * go through.
 */
package com.veltario.client.features.bonus.apply

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BonusApplyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BonusApplyView$$State`()
}
