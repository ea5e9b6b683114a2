/*
 * Supplies the presenter's view state, creating a new FullReportView state object on every call.
 */
package com.veltario.client.features.tickets.internal.reports

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `FullReportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FullReportView$$State`()
}
