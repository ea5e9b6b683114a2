/*
 * Supplies IntentHandlerPresenter's viewState: each getViewState call returns a new
 * `IntentHandlerView$$State` instance.
 */
package com.veltario.client.features.intenthandler

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `IntentHandlerPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IntentHandlerView$$State`()
    }
}
