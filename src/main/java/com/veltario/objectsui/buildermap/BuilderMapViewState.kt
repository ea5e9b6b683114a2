/*
 * Implements BuilderMapView by turning each call into a ViewCommand, so the presenter can issue
 * calls whether or not a view is attached. Every method follows one path: build the command, let
 * its strategy place it in the stored queue via beforeApply, forward the call to each attached
 * view, then let the strategy adjust the queue again via afterApply. The tag and strategy class
 * given to each command decide which earlier commands are dropped and which are replayed when a
 * view attaches.
 */
package com.veltario.objectsui.buildermap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.stuffs.moxy.MinusStrategyByTag
import com.core.stuffs.moxy.PlusStrategyByTag
import com.veltario.models.data.newcomplex.builder.NewComplexesInBuilder
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

open class `BuilderMapView$$State` : MvpViewState<BuilderMapView>() , BuilderMapView {
    override fun showTitle(title: String) {
        val viewCommand = ShowTitleCommand(title)
        // beforeApply runs before the check for views, so a call made while no view is attached
        // still lands in the queue and can reach a later view as its strategy allows; afterApply
        // runs only when there was at least one view to receive the call.
        mViewCommands.beforeApply(viewCommand)
        val currentViews = mViews
        if (currentViews == null || currentViews.isEmpty()) {
        } else {
            val viewsIterator: Iterator<BuilderMapView?> = currentViews.iterator()

            while (viewsIterator.hasNext()) {
                // The cast is needed because the iterator is typed with nullable elements.
                val view = viewsIterator.next() as BuilderMapView
                view.showTitle(title)
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun initializeMap(configuration: MapConfiguration) {
        val viewCommand = InitializeMapCommand(configuration)
        mViewCommands.beforeApply(viewCommand)
        val currentViews = mViews
        if (currentViews == null || currentViews.isEmpty()) {
        } else {
            val viewsIterator: Iterator<BuilderMapView?> = currentViews.iterator()

            while (viewsIterator.hasNext()) {
                val view = viewsIterator.next() as BuilderMapView
                view.initializeMap(configuration)
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showMarkers(points: List<YandexMapPoint>) {
        val viewCommand = ShowMarkersCommand(points)
        mViewCommands.beforeApply(viewCommand)
        val currentViews = mViews
        if (currentViews == null || currentViews.isEmpty()) {
        } else {
            val viewsIterator: Iterator<BuilderMapView?> = currentViews.iterator()

            while (viewsIterator.hasNext()) {
                val view = viewsIterator.next() as BuilderMapView
                view.showMarkers(points)
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun fitBounds() {
        val viewCommand = FitBoundsCommand()
        mViewCommands.beforeApply(viewCommand)
        val currentViews = mViews
        if (currentViews == null || currentViews.isEmpty()) {
        } else {
            val viewsIterator: Iterator<BuilderMapView?> = currentViews.iterator()

            while (viewsIterator.hasNext()) {
                val view = viewsIterator.next() as BuilderMapView
                view.fitBounds()
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showNewComplex(newComplex: NewComplexesInBuilder, centerPoint: Point) {
        val viewCommand = ShowNewComplexCommand(newComplex, centerPoint)
        mViewCommands.beforeApply(viewCommand)
        val currentViews = mViews
        if (currentViews == null || currentViews.isEmpty()) {
        } else {
            val viewsIterator: Iterator<BuilderMapView?> = currentViews.iterator()

            while (viewsIterator.hasNext()) {
                val view = viewsIterator.next() as BuilderMapView
                view.showNewComplex(newComplex, centerPoint)
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun hideSelection() {
        val viewCommand = HideSelectionCommand()
        mViewCommands.beforeApply(viewCommand)
        val currentViews = mViews
        if (currentViews == null || currentViews.isEmpty()) {
        } else {
            val viewsIterator: Iterator<BuilderMapView?> = currentViews.iterator()

            while (viewsIterator.hasNext()) {
                val view = viewsIterator.next() as BuilderMapView
                view.hideSelection()
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Shares the tag "TAG" with ShowNewComplexCommand, so the minus and plus tag strategies act on
     * the same group of stored commands.
     */
    inner class HideSelectionCommand : ViewCommand<BuilderMapView>("TAG", MinusStrategyByTag::class.java) {
        override fun apply(view: BuilderMapView) {
            view.hideSelection()
        }
    }

    inner class ShowNewComplexCommand(
        val newComplex: NewComplexesInBuilder,
        val centerPoint: Point
    ) : ViewCommand<BuilderMapView>("TAG", PlusStrategyByTag::class.java) {
        override fun apply(view: BuilderMapView) {
            view.showNewComplex(newComplex, centerPoint)
        }
    }

    /**
     * With the one-execution strategy the fit is applied to views once and then removed from the
     * queue, so it is not replayed when a view attaches again.
     */
    inner class FitBoundsCommand : ViewCommand<BuilderMapView>("fitBounds", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BuilderMapView) {
            view.fitBounds()
        }
    }

    /**
     * The add-to-end-single strategy removes any earlier stored ShowMarkersCommand before adding
     * this one, so only the latest marker list is replayed.
     */
    inner class ShowMarkersCommand(
        val points: List<YandexMapPoint>
    ) : ViewCommand<BuilderMapView>("showMarkers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderMapView) {
            view.showMarkers(points)
        }
    }

    /**
     * Applied once and then dropped, like FitBoundsCommand, so a view attached after that gets the
     * stored markers and title but not this configuration.
     */
    inner class InitializeMapCommand(
        val mapConfiguration: MapConfiguration
    ) : ViewCommand<BuilderMapView>("initializeMap", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BuilderMapView) {
            view.initializeMap(mapConfiguration)
        }
    }

    /**
     * Only the latest title is kept for replay.
     */
    inner class ShowTitleCommand(
        val title: String
    ) : ViewCommand<BuilderMapView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderMapView) {
            view.showTitle(title)
        }
    }
}
