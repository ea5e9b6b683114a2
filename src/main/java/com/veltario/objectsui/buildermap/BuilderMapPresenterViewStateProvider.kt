/*
 * Tells the MVP library to give BuilderMapPresenter a new BuilderMapView$$State as its view state.
 */
package com.veltario.objectsui.buildermap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BuilderMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BuilderMapView$$State`()
    }
}
