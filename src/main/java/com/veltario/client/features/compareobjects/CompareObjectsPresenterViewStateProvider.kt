/*
 * Supplies Moxy with the view state for CompareObjectsPresenter by creating a new
 * CompareObjectsView$$State on each request.
 */
package com.veltario.client.features.compareobjects

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CompareObjectsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CompareObjectsView$$State`()
    }
}
