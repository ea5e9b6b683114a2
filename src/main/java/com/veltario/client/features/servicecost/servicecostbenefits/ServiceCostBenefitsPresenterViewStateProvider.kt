/*
 * Gives Moxy a new ServiceCostBenefitsView$$State on each call, which receives the presenter's
 * view commands.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ServiceCostBenefitsPresenter$$ViewStateProvider` : ViewStateProvider() { 
  override fun getViewState(): MvpViewState<out MvpView> {
    return `ServiceCostBenefitsView$$State`()
  }
}
