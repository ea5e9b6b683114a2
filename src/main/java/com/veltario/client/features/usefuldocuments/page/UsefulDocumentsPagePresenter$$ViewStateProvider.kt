/*
 * Tells Moxy which view state UsefulDocumentsPagePresenter uses: getViewState creates a fresh
 * UsefulDocumentsPageView$$State on each call.
 */
package com.veltario.client.features.usefuldocuments.page

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `UsefulDocumentsPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UsefulDocumentsPageView$$State`()
}
