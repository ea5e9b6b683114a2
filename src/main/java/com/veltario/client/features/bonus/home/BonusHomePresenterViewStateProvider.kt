/*
 * Supplies the MVP library with a fresh BonusHomeView state object for this presenter.
 */
package com.veltario.client.features.bonus.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BonusHomePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BonusHomeView$$State`()
}
