/*
 * Tells Moxy to use HarassmentReportView$$State as the view state for this presenter's views.
 */
package com.veltario.client.features.harassmentreport

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `HarassmentReportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HarassmentReportView$$State`()
}
