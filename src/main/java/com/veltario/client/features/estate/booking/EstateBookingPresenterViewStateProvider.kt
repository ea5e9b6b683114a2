/*
 * Hands the arellomobile MVP library a new EstateBookingView$$State each time this presenter needs
 * a view state.
 */
package com.veltario.client.features.estate.booking

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EstateBookingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EstateBookingView$$State`()
    }
}
