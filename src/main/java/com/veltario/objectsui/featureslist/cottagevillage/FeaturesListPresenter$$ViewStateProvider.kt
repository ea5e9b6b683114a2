/*
 * Hands FeaturesListPresenter a newly created FeaturesListView$$State each time the library asks
 * for a view state.
 */
package com.veltario.objectsui.featureslist.cottagevillage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FeaturesListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FeaturesListView$$State`()
}
