/*
 * Hands Moxy a new BuilderMapView state each time getViewState is called.
 */
package com.veltario.objectsui.buildermapold

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BuilderMapPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `BuilderMapView$$State`()
}
