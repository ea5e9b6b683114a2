package com.veltario.coreandroid.loader

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a new LoaderOverlayView state object on every call.
 */
open class `LoaderOverlayPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LoaderOverlayView$$State`()

}
