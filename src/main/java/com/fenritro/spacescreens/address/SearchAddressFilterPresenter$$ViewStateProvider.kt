/*
 * Tells Moxy to give SearchAddressFilterPresenter a new SearchAddressFilterView$$State as its view
 * state on each call.
 */
package com.fenritro.spacescreens.address

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchAddressFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SearchAddressFilterView$$State`()
}
