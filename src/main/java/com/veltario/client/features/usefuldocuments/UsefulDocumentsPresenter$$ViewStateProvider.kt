/*
 * Gives Moxy the view state for UsefulDocumentsPresenter, creating a new
 * UsefulDocumentsView$$State on each call.
 */
package com.veltario.client.features.usefuldocuments

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `UsefulDocumentsPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `UsefulDocumentsView$$State`()
}
