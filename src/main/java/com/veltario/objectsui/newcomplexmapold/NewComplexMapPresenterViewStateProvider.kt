package com.veltario.objectsui.newcomplexmapold

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves view state providers by the "$$ViewStateProvider" class name
class `NewComplexMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Gives each presenter a new state, so queued view commands are not shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NewComplexMapView$$State`()
}
