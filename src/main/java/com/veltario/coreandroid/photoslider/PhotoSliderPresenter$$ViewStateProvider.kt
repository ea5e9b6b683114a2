/*
 * Gives the presenter a new PhotoSliderView state object on each call; that object records view
 * commands and passes them on.
 */
package com.veltario.coreandroid.photoslider

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `PhotoSliderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PhotoSliderView$$State`()

}
