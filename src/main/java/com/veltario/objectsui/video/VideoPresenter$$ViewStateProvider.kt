/*
 * Gives Moxy a new VideoView$$State for each VideoPresenter; the presenter's viewState calls go
 * through it.
 */
package com.veltario.objectsui.video

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VideoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VideoView$$State`()
}
