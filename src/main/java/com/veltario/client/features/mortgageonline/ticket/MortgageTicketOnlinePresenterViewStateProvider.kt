/*
 * Supplies the presenter's view state, and each getViewState call creates a new
 * MortgageTicketOnlineView$$State.
 */
package com.veltario.client.features.mortgageonline.ticket

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MortgageTicketOnlinePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
      return `MortgageTicketOnlineView$$State`()
  }
}
