/*
 * Gives EstimateFlatPresenter its view state by returning a new EstimateFlatView$$State on every
 * call.
 */
package com.veltario.client.features.menu.estimateflat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EstimateFlatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EstimateFlatView$$State`()
    }
}
