package com.veltario.client.features.tickets.detail.documents.nonowner

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `TicketDocumentNonOwnerPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `TicketDocumentsNonOwnerView$$State`()
}
