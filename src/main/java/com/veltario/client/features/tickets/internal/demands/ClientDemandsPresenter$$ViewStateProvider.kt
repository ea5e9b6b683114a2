/*
 * Supplies a new ClientDemandsView$$State as the view state that ClientDemandsPresenter's
 * viewState commands pass through.
 */
package com.veltario.client.features.tickets.internal.demands

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ClientDemandsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ClientDemandsView$$State`()
}
