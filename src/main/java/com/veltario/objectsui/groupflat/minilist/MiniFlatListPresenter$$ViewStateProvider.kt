/*
 * Gives Moxy the view state that MiniFlatListPresenter's viewState calls go through, a new one on
 * each request.
 */
package com.veltario.objectsui.groupflat.minilist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MiniFlatListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MiniFlatListView$$State`()
}
