/*
 * Stands in for the view inside the presenter, turning each call into a command before it reaches
 * any attached view. Every method follows the same order. It builds a command and hands it to
 * `mViewCommands.beforeApply`, where the command's strategy updates the stored queue. It then
 * calls each attached view directly and finally calls `afterApply`. The inner command classes let
 * the queue replay a call later by calling the same view method with the stored arguments.
 */
package com.veltario.objectsui.newcomplexmapold

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.newhouses.NewHouseInNewComplexUi
import com.core.stuffs.moxy.MinusStrategyByTag
import com.core.stuffs.moxy.PlusStrategyByTag
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

class `NewComplexMapView$$State`: MvpViewState<NewComplexMapView>(), NewComplexMapView  {
    override fun showTitle(title: String) {
        val showTitleCommand = ShowTitleCommand(
            title
        )
        mViewCommands.beforeApply(showTitleCommand)

        // With no view attached, the method returns right after `beforeApply`. The command stays
        // only in the queue, and `afterApply` is skipped for it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTitle(title)
        }

        // This runs only after every attached view has received the call.
        mViewCommands.afterApply(showTitleCommand)
    }

    override fun initializeMap(configuration: MapConfiguration) {
        val initializeMapCommand = InitializeMapCommand(
            configuration
        )
        // This path has the `OneExecutionStateStrategy` tag, so if no view is attached it returns
        // before `afterApply`, as above.
        mViewCommands.beforeApply(initializeMapCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.initializeMap(configuration)
        }

        mViewCommands.afterApply(initializeMapCommand)
    }

    override fun showMarkers(markers: List<YandexMapPoint>) {
        val showMarkersCommand = ShowMarkersCommand(
            markers
        )
        mViewCommands.beforeApply(showMarkersCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMarkers(markers)
        }

        mViewCommands.afterApply(showMarkersCommand)
    }

    override fun fitBounds() {
        // This command has no arguments, so a replay repeats the call with nothing stored.
        val fitBoundsCommand = FitBoundsCommand()
        mViewCommands.beforeApply(fitBoundsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.fitBounds()
        }

        mViewCommands.afterApply(fitBoundsCommand)
    }

    override fun showNewHouse(newHouse: NewHouseInNewComplexUi, centerPoint: Point) {
        val showNewHouseCommand = ShowNewHouseCommand(
            newHouse,
            centerPoint
        )
        // The command keeps both the house and the point, so a replay reopens the same selection
        // at the same spot.
        mViewCommands.beforeApply(showNewHouseCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewHouse(newHouse, centerPoint)
        }

        mViewCommands.afterApply(showNewHouseCommand)
    }

    override fun hideSelection() {
        val hideSelectionCommand = HideSelectionCommand()
        mViewCommands.beforeApply(hideSelectionCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideSelection()
        }

        mViewCommands.afterApply(hideSelectionCommand)
    }

    /**
     * The tag "showTitle" and `AddToEndSingleStrategy` match the interface annotation. Each new
     * title command therefore shares the tag of the earlier ones.
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<NewComplexMapView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.showTitle(title)
        }
    }

    /**
     * `config` is captured at call time and not re-read on replay.
     */
    inner class InitializeMapCommand(val config: MapConfiguration) : ViewCommand<NewComplexMapView>("initializeMap", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.initializeMap(config)
        }
    }

    inner class ShowMarkersCommand(val markers: List<YandexMapPoint>) : ViewCommand<NewComplexMapView>("showMarkers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.showMarkers(markers)
        }
    }

    inner class FitBoundsCommand : ViewCommand<NewComplexMapView>("fitBounds", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.fitBounds()
        }
    }

    /**
     * This uses the tag "TAG" rather than a method name, the same tag as `HideSelectionCommand`,
     * as declared on the interface.
     */
    inner class ShowNewHouseCommand(val newHouse: NewHouseInNewComplexUi, val centerPoint: Point) : ViewCommand<NewComplexMapView>("TAG", PlusStrategyByTag::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.showNewHouse(newHouse, centerPoint)
        }
    }

    /**
     * This pairs with `ShowNewHouseCommand` through the shared tag "TAG" under
     * `MinusStrategyByTag`.
     */
    inner class HideSelectionCommand : ViewCommand<NewComplexMapView>("TAG", MinusStrategyByTag::class.java) {
        override fun apply(view: NewComplexMapView) {
            view.hideSelection()
        }
    }
}
