/*
 * Supplies Moxy with a new LocationView$$State on every getViewState call, never reusing an
 * earlier instance.
 */
package com.veltario.location

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `LocationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LocationView$$State`()
}
