/*
 * Gives Moxy a new BaseFilterView$$State for this presenter, so the commands it replays are those
 * of the base filter view.
 */
package com.veltario.client.featuresold.searchfilter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.filterui.old.`BaseFilterView$$State`

class `SearchFilterPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseFilterView$$State`()
}
