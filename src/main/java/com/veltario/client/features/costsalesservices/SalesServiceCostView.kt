/*
 * Lists the screen commands the presenter sends: loader, cost rows and error.
 */
package com.veltario.client.features.costsalesservices

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SalesServiceCostView : MvpView {

    /**
     * Each command keeps only its latest call in the replay queue, under its own tag.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showServiceCost(commission: List<CostSalesData>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showError(error: Throwable)
}
