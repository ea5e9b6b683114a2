/*
 * Declares the screen contract for a ticket's document list, through which a presenter switches
 * the view between loading, error stub and document states.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement

interface TicketDocumentsView : MvpView {

    /**
     * AddToEndStrategy queues every call in the Moxy view state, so all three commands replay in
     * order when a view reattaches.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndStrategy::class)
    fun showStub(error: Throwable)

    /**
     * Passes the previous and new lists together with an optional removal index.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setDocuments(oldDocuments: List<DocumentsBlockElement>, documents: List<DocumentsBlockElement>, indexForRemove: Int?)
}
