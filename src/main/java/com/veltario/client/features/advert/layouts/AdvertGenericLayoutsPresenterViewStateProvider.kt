/*
 * Gives Moxy a new command-queueing view state, which AdvertGenericLayoutsPresenter uses as its
 * viewState.
 */
package com.veltario.client.features.advert.layouts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `AdvertGenericLayoutsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AdvertGenericLayoutsView$$State`()
    }
}
