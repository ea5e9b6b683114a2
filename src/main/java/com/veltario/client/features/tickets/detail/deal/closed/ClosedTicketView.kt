/*
 * Declares what a presenter may ask the closed-ticket view to do. The interface-level default
 * treats display calls as restorable state, while call and openUrl override it to act as one-shot
 * actions.
 */
package com.veltario.client.features.tickets.detail.deal.closed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ClosedTicketView : MvpView {

    fun showLoader()

    fun showError(error: Throwable)

    fun showData(data: ClosedTicketData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun call(phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrl(url: String)
}
