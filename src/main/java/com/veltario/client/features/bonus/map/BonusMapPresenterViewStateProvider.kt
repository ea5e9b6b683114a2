/*
 * Supplies a new BonusMapView$$State whenever Moxy needs a view state object for
 * BonusMapPresenter.
 */
package com.veltario.client.features.bonus.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BonusMapPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> = `BonusMapView$$State`()
}
