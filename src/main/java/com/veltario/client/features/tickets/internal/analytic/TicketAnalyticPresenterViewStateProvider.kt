/*
 * Hands the MVP framework a fresh TicketAnalyticView$$State to sit between presenter and views.
 */
package com.veltario.client.features.tickets.internal.analytic

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `TicketAnalyticPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `TicketAnalyticView$$State`()
  }
}
