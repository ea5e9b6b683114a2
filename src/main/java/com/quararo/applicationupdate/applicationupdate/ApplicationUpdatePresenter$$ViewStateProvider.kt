/*
 * Supplies the presenter's MVP view state, building a new `ApplicationUpdateView$$State` each time
 * one is requested.
 */
package com.quararo.applicationupdate.applicationupdate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ApplicationUpdatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ApplicationUpdateView$$State`()

}
