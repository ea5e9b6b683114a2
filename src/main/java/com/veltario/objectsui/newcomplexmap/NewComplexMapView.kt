/*
 * Declares the screen's view calls and the Moxy strategy that governs each one's replay. The title
 * and markers keep only their latest call, map setup and bounds fitting are delivered once, and
 * the house card's show and hide share one tag.
 */
package com.veltario.objectsui.newcomplexmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.stuffs.moxy.MinusStrategyByTag
import com.core.stuffs.moxy.PlusStrategyByTag
import com.veltario.models.data.newcomplex.generalplans.NewComplexGeneralPlans
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

interface NewComplexMapView : MvpView {

    /**
     * Tags here match the command names used in NewComplexMapView$$State.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "showTitle")
    fun showTitle(title: String)

    /**
     * Being one-shot, a view that re-attaches after this ran does not receive it again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class, tag = "initializeMap")
    fun initializeMap(
        config: MapConfiguration
    )

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "showMarkers")
    fun showMarkers(markers: List<YandexMapPoint>)

    @StateStrategyType(value = OneExecutionStateStrategy::class, tag = "fitBounds")
    fun fitBounds()

    /**
     * showNewHouse and hideSelection both use the tag "TAG", and their paired strategies depend on
     * that. Renaming either tag separates the two.
     */
    @StateStrategyType(value = PlusStrategyByTag::class, tag = "TAG")
    fun showNewHouse(newHouse: NewComplexGeneralPlans, centerPoint: Point)

    @StateStrategyType(value = MinusStrategyByTag::class, tag = "TAG")
    fun hideSelection()
}
