/*
 * Stands between the presenter and the fragment. Every view call becomes a command, is recorded in
 * the command queue and is then applied to each attached view; a view attached later replays the
 * recorded commands in order. All six commands use AddToEndStrategy, which appends and drops
 * nothing. For example, if the presenter sent initializeMap, showPaint and removePaint, a new view
 * receives all three in that order.
 */
package com.veltario.selectarea

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

open class `SearchSelectAreaFilterView$$State` : MvpViewState<SearchSelectAreaFilterView>(), SearchSelectAreaFilterView {

    override fun initializeMap(configuration: com.quararo.map.view.MapConfiguration) {
        val command = InitializeMapCommand(configuration)
        mViewCommands.beforeApply(command)
        // beforeApply has already stored the command, so returning here with no view keeps it for
        // the next attach and only skips afterApply.
        if (mViews == null || mViews.isEmpty()) return
        // Calls the view method directly instead of command.apply; both reach the same method with
        // the same argument.
        for (view in mViews) view.initializeMap(configuration)
        mViewCommands.afterApply(command)
    }

    override fun removePaint() {
        val command = RemovePaintCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.removePaint()
        mViewCommands.afterApply(command)
    }

    override fun showPaint(coordinates: List<com.core.models.data.coordinates.LatLng>) {
        // The command keeps the list passed in, not a copy, and replays that same list.
        val command = ShowPaintCommand(coordinates)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPaint(coordinates)
        mViewCommands.afterApply(command)
    }

    override fun enableCancelPaintState() {
        val command = EnableCancelPaintStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.enableCancelPaintState()
        mViewCommands.afterApply(command)
    }

    override fun enableCreatePaintState() {
        val command = EnableCreatePaintStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.enableCreatePaintState()
        mViewCommands.afterApply(command)
    }

    override fun enableClearPaintState() {
        val command = EnableClearPaintStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.enableClearPaintState()
        mViewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the method name, and the strategy class decides how the
     * queue stores the command.
     */
    inner class InitializeMapCommand(
        @JvmField val configuration: com.quararo.map.view.MapConfiguration,
    ) : ViewCommand<SearchSelectAreaFilterView>("initializeMap", AddToEndStrategy::class.java) {
        /**
         * Replay passes the same configuration object that the presenter first sent.
         */
        override fun apply(view: SearchSelectAreaFilterView) = view.initializeMap(configuration)
    }

    /**
     * Commands without arguments still get a new instance per call, so each call adds its own
     * entry.
     */
    inner class RemovePaintCommand(
    ) : ViewCommand<SearchSelectAreaFilterView>("removePaint", AddToEndStrategy::class.java) {
        override fun apply(view: SearchSelectAreaFilterView) = view.removePaint()
    }

    inner class ShowPaintCommand(
        @JvmField val coordinates: List<com.core.models.data.coordinates.LatLng>,
    ) : ViewCommand<SearchSelectAreaFilterView>("showPaint", AddToEndStrategy::class.java) {
        override fun apply(view: SearchSelectAreaFilterView) = view.showPaint(coordinates)
    }

    inner class EnableCancelPaintStateCommand(
    ) : ViewCommand<SearchSelectAreaFilterView>("enableCancelPaintState", AddToEndStrategy::class.java) {
        override fun apply(view: SearchSelectAreaFilterView) = view.enableCancelPaintState()
    }

    inner class EnableCreatePaintStateCommand(
    ) : ViewCommand<SearchSelectAreaFilterView>("enableCreatePaintState", AddToEndStrategy::class.java) {
        override fun apply(view: SearchSelectAreaFilterView) = view.enableCreatePaintState()
    }

    inner class EnableClearPaintStateCommand(
    ) : ViewCommand<SearchSelectAreaFilterView>("enableClearPaintState", AddToEndStrategy::class.java) {
        override fun apply(view: SearchSelectAreaFilterView) = view.enableClearPaintState()
    }

}
