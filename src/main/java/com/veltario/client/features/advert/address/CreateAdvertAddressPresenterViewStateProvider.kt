/*
 * Supplies the MVP view state, returning a new `CreateAdvertAddressView$$State` each time
 * `getViewState` is called.
 */
package com.veltario.client.features.advert.address

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CreateAdvertAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CreateAdvertAddressView$$State`()
    }
}
