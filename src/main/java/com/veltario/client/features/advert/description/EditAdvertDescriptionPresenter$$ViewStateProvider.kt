/*
 * Supplies a new EditAdvertDescriptionView$$State on each call as the view state, which records
 * view commands and replays them to the view.
 */
package com.veltario.client.features.advert.description

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Provides the view state of EditAdvertDescriptionPresenter
class `EditAdvertDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditAdvertDescriptionView$$State`()
    }
}
