/*
 * Gives Moxy the view state for ServiceCostDescriptionPresenter by creating a new
 * ServiceCostDescriptionView$$State on each getViewState call.
 */
package com.veltario.client.features.servicecost.servicecostdescription

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ServiceCostDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ServiceCostDescriptionView$$State`()
    }
}
