/*
 * Supplies this presenter's MVP view state, creating a new TicketsListView$$State on every call.
 */
package com.veltario.client.features.tickets.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `TicketsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TicketsListView$$State`()

}
