/*
 * Returns a new RulesView$$State on each request; that object receives the calls RulesPresenter
 * makes through viewState.
 */
package com.veltario.client.features.rules

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RulesPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RulesView$$State`()

}
