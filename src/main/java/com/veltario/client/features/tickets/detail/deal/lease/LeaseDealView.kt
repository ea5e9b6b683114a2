/*
 * Declares the screen's view commands with Moxy strategies. Loader, error and data each keep only
 * their latest call for replay to a reattached view, while call runs once and is not replayed.
 */
package com.veltario.client.features.tickets.detail.deal.lease

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface LeaseDealView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(error: Throwable)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(data: LeaseDealData)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun call(phone: String)
}
