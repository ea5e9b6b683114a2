package com.veltario.objectsui.estatemapold

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.quararo.map.view.YandexMapPoint

/**
 * Keeps each EstateMapView call as a command for views attached later and passes it on to attached views.
 */
class `EstateMapView$$State` : MvpViewState<EstateMapView>(), EstateMapView {

    private fun run(command: ViewCommand<EstateMapView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showEstate(title: String, marker: YandexMapPoint) =
        run(object : ViewCommand<EstateMapView>("showEstate", AddToEndSingleStrategy::class.java) {
            override fun apply(view: EstateMapView) = view.showEstate(title, marker)
        })
}
