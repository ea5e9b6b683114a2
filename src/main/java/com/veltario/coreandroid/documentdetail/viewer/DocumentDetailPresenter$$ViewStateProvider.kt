package com.veltario.coreandroid.documentdetail.viewer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a new DocumentDetailView state object on every call.
 */
open class `DocumentDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `DocumentDetailView$$State`()

}
