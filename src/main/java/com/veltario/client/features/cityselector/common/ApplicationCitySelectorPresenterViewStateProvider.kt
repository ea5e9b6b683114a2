/*
 * Supplies the CitySelectorView$$State object that Moxy uses as this presenter's view state.
 */
package com.veltario.client.features.cityselector.common

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ApplicationCitySelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CitySelectorView$$State`()
}
