/*
 * Declares the commands a presenter sends to the ticket documents screen; by default each one
 * replaces its previous call in the saved view state.
 */
package com.veltario.client.features.tickets.detail.documents

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TicketDocumentsView : MvpView {

    fun showLoader()

    fun showError(error: Throwable)

    fun setDocuments(documents: List<Any>)

    /**
     * A call request is delivered once and is not replayed when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callToSpecialist(phoneNumber: String?)

}
