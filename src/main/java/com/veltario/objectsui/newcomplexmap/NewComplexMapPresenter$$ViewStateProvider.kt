/*
 * Gives Moxy a new NewComplexMapView$$State for this presenter, so view calls are recorded and
 * replayed to attached views.
 */
package com.veltario.objectsui.newcomplexmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NewComplexMapPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewComplexMapView$$State`()
}
