/*
 * Lists the screen operations the land presenter calls: rendering the shown land with its map and
 * list position, redrawing map selection, the queue selector, the info sheet, the legend and the
 * error alert.
 */
package com.veltario.objectsui.cottagevillage.lands

import com.arellomobile.mvp.MvpView
import com.core.models.data.cottagevillage.CottageVillageLandUi
import com.veltario.coreandroid.sheets.table.SheetTableParamsItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.interactivemap.InteractiveLand

interface CottageVillageLandView : MvpView {
    fun fillAlert(alert: AlertUi)

    fun renderLands(landsUi: List<InteractiveLand>)
    fun setQueues(queues: List<Int>)
    /**
     * indexOf is the shown land's position in the full land list, in the same order as the queues
     * passed to setQueues.
     */
    fun render(
        cottageVillageLandUi: CottageVillageLandUi,
        lands: List<InteractiveLand>,
        indexOf: Int
    )

    fun showLandInfo(title: String, items: List<SheetTableParamsItem>)

    /**
     *  Открыть обучающую шторку со списком инфоблоков
     */
    fun showLegend()

}
