/*
 * Gives Moxy a fresh CottageVillageView$$State for this presenter, which records view commands and
 * replays them to reattached views.
 */
package com.veltario.client.features.cottagevillage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CottageVillagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CottageVillageView$$State`()
    }
}
