/*
 * Implements NewComplexMapView as a Moxy view state. Each method wraps its arguments in a command,
 * lets the command store apply that command's strategy, forwards the call to every attached view,
 * and then reports the command as applied. When no view is attached, the method returns right
 * after beforeApply, so the command stays stored and is replayed on attach. Each command's
 * strategy and tag match the annotations on NewComplexMapView.
 */
package com.veltario.objectsui.newcomplexmap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.stuffs.moxy.MinusStrategyByTag
import com.core.stuffs.moxy.PlusStrategyByTag
import com.veltario.models.data.newcomplex.generalplans.NewComplexGeneralPlans
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

class `NewComplexMapView$$State` : MvpViewState<NewComplexMapView>(), NewComplexMapView {

    /**
     * AddToEndSingleStrategy keeps only the latest showTitle command, so a re-attached view gets
     * just the current title.
     */
    inner class ShowTitleCommand(val title: String):
        ViewCommand<NewComplexMapView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.showTitle(title)
        }
    }

    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showTitle(title)
        }
        // afterApply is reached only after delivery to at least one view.
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy drops the command once it has reached a view, so a later re-attach
     * does not initialize the map again.
     */
    inner class InitializeMapCommand(val config: MapConfiguration):
        ViewCommand<NewComplexMapView>("initializeMap", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.initializeMap(config)
        }
    }

    override fun initializeMap(config: MapConfiguration) {
        val command = InitializeMapCommand(config)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.initializeMap(config)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the most recent marker list is kept for replay; earlier lists are replaced.
     */
    inner class ShowMarkersCommand(val markers: List<YandexMapPoint>):
        ViewCommand<NewComplexMapView>("showMarkers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewComplexMapView) = view.showMarkers(markers)
    }

    override fun showMarkers(markers: List<YandexMapPoint>) {
        val command = ShowMarkersCommand(markers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showMarkers(markers)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Like InitializeMapCommand, this is one-shot, so bounds are fitted once per delivery rather
     * than on every re-attach.
     */
    inner class FitBoundsCommand:
        ViewCommand<NewComplexMapView>("fitBounds", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewComplexMapView) = view.fitBounds()
    }

    override fun fitBounds() {
        val command = FitBoundsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.fitBounds()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Its strategy is PlusStrategyByTag under the shared tag "TAG". HideSelectionCommand uses
     * MinusStrategyByTag on the same tag, so the two are handled together.
     */
    inner class ShowNewHouseCommand(val newHouse: NewComplexGeneralPlans, val centerPoint: Point):
        ViewCommand<NewComplexMapView>("TAG", PlusStrategyByTag::class.java) {
        override fun apply(view: NewComplexMapView) = view.showNewHouse(newHouse, centerPoint)
    }

    override fun showNewHouse(newHouse: NewComplexGeneralPlans, centerPoint: Point) {
        val command = ShowNewHouseCommand(newHouse, centerPoint)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            // With no view attached, afterApply is skipped, and the command stays as beforeApply
            // left it.
            return
        }
        mViews.forEach {
            it.showNewHouse(newHouse, centerPoint)
        }
        mViewCommands.afterApply(command)
    }

    inner class HideSelectionCommand:
        ViewCommand<NewComplexMapView>("TAG", MinusStrategyByTag::class.java) {
        override fun apply(view: NewComplexMapView) = view.hideSelection()
    }

    override fun hideSelection() {
        val command = HideSelectionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.hideSelection()
        }
        mViewCommands.afterApply(command)
    }
}
