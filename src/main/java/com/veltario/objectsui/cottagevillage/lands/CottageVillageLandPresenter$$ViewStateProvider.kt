/*
 * Gives Moxy a new CottageVillageLandView$$State each time it asks for this presenter's view
 * state.
 */
package com.veltario.objectsui.cottagevillage.lands

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CottageVillageLandPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CottageVillageLandView$$State`()
}
