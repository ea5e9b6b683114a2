/*
 * Hands Moxy a new DetailedFlatView$$State, the view state that queues and replays view commands.
 */
package com.veltario.client.features.detailedflat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DetailedFlatPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> = `DetailedFlatView$$State`()
}
