/*
 * Supplies a new `BonusListView$$State` instance as the presenter's view state each time one is
 * requested.
 */
package com.veltario.client.features.bonus.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BonusCompaniesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusListView$$State`()
    }
}
