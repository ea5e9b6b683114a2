/*
 * Gives Moxy the view state for DocumentViewerPresenter; each call returns a new, empty state
 * object.
 */
package com.veltario.client.features.tickets.detail.documents.documentviewer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DocumentViewerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DocumentViewerView$$State`()
    }
}
