/*
 * Supplies Moxy with the view state for this presenter, a new ServiceCostClassView$$State on each
 * call.
 */
package com.veltario.client.features.servicecost

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ServiceCostClassPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView>  = `ServiceCostClassView$$State`()
}
