/*
 * Moxy view state for TicketDocumentsView. Each method wraps its call in a command, queues it with
 * beforeApply, runs it on every attached view and then calls afterApply. Every command uses
 * AddToEndStrategy, so the queue keeps all calls in order and a view that attaches later replays
 * the whole history.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement

class `TicketDocumentsView$$State` : MvpViewState<TicketDocumentsView>(), TicketDocumentsView {

  override fun showProgress() {
    val command: ViewCommand<TicketDocumentsView> = ShowProgressCommand()
    mViewCommands.beforeApply(command)

    // With no view attached, the method returns after queuing, so the command still replays when a
    // view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showProgress()
    }

    mViewCommands.afterApply(command)
  }

  override fun showStub(error: Throwable) {
    val command: ViewCommand<TicketDocumentsView> = ShowStubCommand(error)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showStub(error)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The old list and the removal index are stored along with the new list, so replay repeats each
   * update with the arguments it first had.
   */
  override fun setDocuments(oldDocuments: List<DocumentsBlockElement>, documents: List<DocumentsBlockElement>, indexForRemove: Int?) {
    val command: ViewCommand<TicketDocumentsView> = SetDocumentsCommand(oldDocuments, documents, indexForRemove)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.setDocuments(oldDocuments, documents, indexForRemove)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * AddToEndStrategy never drops commands, so every progress call stays queued.
   */
  inner class ShowProgressCommand  : ViewCommand<TicketDocumentsView>("showProgress", AddToEndStrategy::class.java) {
    override fun apply(mvpView: TicketDocumentsView) {
      mvpView.showProgress()
    }
  }

  inner class ShowStubCommand constructor(public val error: Throwable) : ViewCommand<TicketDocumentsView>("showStub", AddToEndStrategy::class.java) {
    override fun apply(mvpView: TicketDocumentsView) {
      mvpView.showStub(error)
    }
  }

  inner class SetDocumentsCommand constructor(public val oldDocuments: List<DocumentsBlockElement>, public val documents: List<DocumentsBlockElement>, public val indexForRemove: Int?) : ViewCommand<TicketDocumentsView>("setDocuments", AddToEndStrategy::class.java) {
    override fun apply(mvpView: TicketDocumentsView) {
      mvpView.setDocuments(oldDocuments, documents, indexForRemove)
    }
  }
}
