/*
 * Gives the MVP library a new MortgageParamsOnlineView$$State each time it asks for this
 * presenter's view state.
 */
package com.veltario.client.features.mortgageonline.params

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MortgageParamsOnlinePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MortgageParamsOnlineView$$State`()
    }
}
