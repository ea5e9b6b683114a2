/*
 * Declares the commands a presenter sends to the service cost class screen: loader, error, empty
 * stub, class list, banner text and a phone call request.
 */
package com.veltario.client.features.servicecost

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.buisness.servicecost.servicecostbenefits.MortgageBlockAdvantages
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostClassUi

/**
 * Under Moxy, each command keeps only its latest call in the view state and replays it to a newly
 * attached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ServiceCostClassView : MvpView {

    fun showError(error: Throwable)

    fun showLoader()

    fun showEmptyCostListStub()

    /**
     * This command runs once and is not replayed, so reattaching the view does not start the call
     * again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun tryToCall(phone: String)

    fun showClass(list:  List<ServiceCostClassUi>)

    fun setBannerDescriptions(advantages: MortgageBlockAdvantages?)
}
