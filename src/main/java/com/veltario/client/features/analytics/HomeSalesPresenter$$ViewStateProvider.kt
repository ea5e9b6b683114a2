/*
 * Hands the MVP framework a new HomeSalesView$$State each time a view state is requested for
 * HomeSalesPresenter.
 */
package com.veltario.client.features.analytics

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `HomeSalesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeSalesView$$State`()
    }
}
