/*
 * Stands between CottageVillageMapPresenter and its views for the single showVillage call.
 */
package com.veltario.objectsui.cottagevillage.map

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.quararo.map.view.YandexMapPoint

/**
 * Keeps each CottageVillageMapView call as a command for views attached later and passes it on to attached views.
 */
class `CottageVillageMapView$$State` : MvpViewState<CottageVillageMapView>(), CottageVillageMapView {

    /**
     * The command is queued first, and with no view attached run stops there, so the next view to
     * attach gets it. AddToEndSingleStrategy keeps only the latest showVillage.
     */
    private fun run(command: ViewCommand<CottageVillageMapView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showVillage(title: String, marker: YandexMapPoint) =
        run(object : ViewCommand<CottageVillageMapView>("showVillage", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CottageVillageMapView) = view.showVillage(title, marker)
        })
}
