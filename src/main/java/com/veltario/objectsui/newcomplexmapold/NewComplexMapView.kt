/*
 * Declares the map screen's view commands, and each Moxy strategy decides what a reattached view
 * is replayed. The latest title and marker list are kept, while map initialization and bounds
 * fitting are one-shot calls. Showing and hiding a selected house use custom by-tag strategies
 * that share one tag.
 */
package com.veltario.objectsui.newcomplexmapold

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.newhouses.NewHouseInNewComplexUi
import com.core.stuffs.moxy.MinusStrategyByTag
import com.core.stuffs.moxy.PlusStrategyByTag
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

interface NewComplexMapView: MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun initializeMap(configuration: MapConfiguration)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMarkers(marker: List<YandexMapPoint>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fitBounds()

    /**
     * This shares the tag "TAG" with `hideSelection`, so the two strategies act on the same tagged
     * entries.
     */
    @StateStrategyType(PlusStrategyByTag::class, tag = "TAG")
    fun showNewHouse(newHouse: NewHouseInNewComplexUi, centerPoint: Point)

    @StateStrategyType(MinusStrategyByTag::class, tag = "TAG")
    fun hideSelection()
}
