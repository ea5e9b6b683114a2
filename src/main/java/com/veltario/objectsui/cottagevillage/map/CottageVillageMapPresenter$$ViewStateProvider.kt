/*
 * Supplies a new CottageVillageMapView$$State whenever Moxy asks for this presenter's view state.
 */
package com.veltario.objectsui.cottagevillage.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CottageVillageMapPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CottageVillageMapView$$State`()
}
