/*
 * Sits between CottageVillageLandPresenter and its views: each view method builds a command, and
 * run records it and applies it to every attached view. All six commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest call of each method. A view that
 * attaches later receives those latest calls again, showLandInfo and showLegend included.
 */
package com.veltario.objectsui.cottagevillage.lands

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.cottagevillage.CottageVillageLandUi
import com.veltario.coreandroid.sheets.table.SheetTableParamsItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.interactivemap.InteractiveLand

/**
 * Keeps each CottageVillageLandView call as a command for views attached later and passes it on to attached views.
 */
class `CottageVillageLandView$$State` : MvpViewState<CottageVillageLandView>(), CottageVillageLandView {

    /**
     * The command is recorded before the views are checked, so with no view attached it waits in
     * the queue, and afterApply runs only when the command was actually applied. For example, two
     * renderLands calls made while detached leave one queued renderLands holding the second list.
     */
    private fun run(command: ViewCommand<CottageVillageLandView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun fillAlert(alert: AlertUi) = run(object : ViewCommand<CottageVillageLandView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageLandView) = view.fillAlert(alert)
    })

    override fun renderLands(landsUi: List<InteractiveLand>) = run(object : ViewCommand<CottageVillageLandView>("renderLands", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageLandView) = view.renderLands(landsUi)
    })

    override fun setQueues(queues: List<Int>) = run(object : ViewCommand<CottageVillageLandView>("setQueues", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageLandView) = view.setQueues(queues)
    })

    /**
     * The land data, the lands and the index travel in one command, so they are replayed together.
     */
    override fun render(cottageVillageLandUi: CottageVillageLandUi, lands: List<InteractiveLand>, indexOf: Int) = run(object : ViewCommand<CottageVillageLandView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageLandView) = view.render(cottageVillageLandUi, lands, indexOf)
    })

    override fun showLandInfo(title: String, items: List<SheetTableParamsItem>) = run(object : ViewCommand<CottageVillageLandView>("showLandInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageLandView) = view.showLandInfo(title, items)
    })

    override fun showLegend() = run(object : ViewCommand<CottageVillageLandView>("showLegend", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageLandView) = view.showLegend()
    })
}
