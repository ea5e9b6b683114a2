/*
 * Gives Moxy a new VideoListView$$State for each VideoListPresenter; the presenter's viewState
 * calls go through it.
 */
package com.veltario.objectsui.video.videolist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VideoListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VideoListView$$State`()
}
