/*
 * Tells Moxy to give SingleAddressPresenter a new SingleAddressView$$State as its view state on
 * each call.
 */
package com.fenritro.singleaddress

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SingleAddressPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SingleAddressView$$State`()
}
