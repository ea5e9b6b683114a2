/*
 * Gives the Moxy library the view state for SearchFilterPresenter: a BaseFilterView$$State, which
 * records commands sent to the view and replays them when a view attaches.
 */
package com.veltario.client.features.searchfilter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.filterui.`BaseFilterView$$State`

open class `SearchFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseFilterView$$State`()
    }
}
