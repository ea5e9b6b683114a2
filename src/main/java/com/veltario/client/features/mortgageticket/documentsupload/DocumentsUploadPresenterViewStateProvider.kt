/*
 * Supplies the presenter's view state, returning a new DocumentsUploadView$$State on each call.
 */
package com.veltario.client.features.mortgageticket.documentsupload

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `DocumentsUploadPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DocumentsUploadView$$State`()
    }
}
