/*
 * Supplies Moxy with a new LiquidityView$$State each time a view state is requested for this
 * presenter.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LiquidityPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LiquidityView$$State`()
    }
}
