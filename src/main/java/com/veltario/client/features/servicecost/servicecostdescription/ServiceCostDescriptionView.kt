/*
 * Contract for the service cost screen in Moxy MVP: the screen shows a loader, errors, whether the
 * filter is visible along with its operation type, class filter options with one selected, price
 * lists and a BannerDescription banner.
 */
package com.veltario.client.features.servicecost.servicecostdescription

import com.arellomobile.mvp.MvpView
import com.veltario.client.buisness.servicecost.servicecostbenefits.BannerDescription
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostPrice

interface ServiceCostDescriptionView : MvpView{
    fun showError(error: Throwable)
    fun showLoaderServiceCost()
    fun showFilter(showFilter: Boolean, operationType: String)
    fun showClassFilter(options: List<ServiceCostFilterUi>, selectOption: String)
    fun showServiceCost(lists: List<ServiceCostPrice>)
    fun bannerDisableBenefits(bannerDescription: BannerDescription)
}
