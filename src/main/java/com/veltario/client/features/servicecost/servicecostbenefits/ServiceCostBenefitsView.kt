/*
 * Holds the calls the presenter makes on the screen: loading and error states, filter bar
 * visibility, the option picker with its current choice, and a benefits description rendered for a
 * filter value.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import com.arellomobile.mvp.MvpView
import com.veltario.client.buisness.servicecost.servicecostbenefits.BenefitsDescription
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi

interface ServiceCostBenefitsView : MvpView {

  fun showError(error: Throwable)

  fun showLoaderServiceCost()

  fun showFilter(showFilter: Boolean)

  fun showClassFilter(options: List<ServiceCostFilterUi>, selectOption: String)

  fun showServiceCost(lists: BenefitsDescription, filterValue: String)
}
