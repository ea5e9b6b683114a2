/*
 * Returns a new EstateMapView$$State on every call, which the library uses as EstateMapPresenter's
 * view state.
 */
package com.veltario.objectsui.estatemap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EstateMapPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `EstateMapView$$State`()
}
