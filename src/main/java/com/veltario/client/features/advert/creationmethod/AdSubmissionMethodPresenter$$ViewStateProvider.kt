/*
 * Gives the MVP library a new AdSubmissionMethodView state instance on every getViewState call, so
 * no state object is shared.
 */
package com.veltario.client.features.advert.creationmethod

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Provides the view state of AdSubmissionMethodPresenter
class `AdSubmissionMethodPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AdSubmissionMethodView$$State`()
    }
}
