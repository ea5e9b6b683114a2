/*
 * Sits between the presenter and its views. Each BonusMapView call is wrapped in an inner command,
 * saved, and then forwarded to every attached view, so views that attach later replay the saved
 * commands. Every method follows the same order: build the command, call beforeApply, forward to
 * the views, then call afterApply. All commands use AddToEndSingleStrategy with the method name as
 * tag, so the queue keeps at most one entry per method.
 */
package com.veltario.client.features.bonus.map

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.coordinates.LatLng
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.views.map.MapMarker

open class `BonusMapView$$State` : MvpViewState<BonusMapView>(), BonusMapView {

    override fun showMarkers(markers: List<MapMarker>) {

        val command = ShowMarkersCommand(markers)
        // The command is saved before the view check, so state is kept even while no view is
        // attached.
        mViewCommands.beforeApply(command)


        // With no views it returns before afterApply. The saved command is replayed when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews!!) {
            it.showMarkers(markers)
        }

        // Runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun showCompanies(bonuses: List<BonusCompanyPreviewUi>, expand: Boolean) {

        val command = ShowCompaniesCommand(bonuses, expand)
        mViewCommands.beforeApply(command)


        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews!!) {
            it.showCompanies(bonuses, expand)
        }

        mViewCommands.afterApply(command)
    }

    override fun initMap(startLocation: LatLng) {

        val command = InitMapCommand(startLocation)
        mViewCommands.beforeApply(command)


        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews!!) {
            it.initMap(startLocation)
        }

        mViewCommands.afterApply(command)
    }

    override fun showStub(error: Throwable) {

        val command = ShowStubCommand(error)
        mViewCommands.beforeApply(command)


        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews!!) {
            it.showStub(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeControlsVisibility(visible: Boolean) {

        val command = ChangeControlsVisibilityCommand(visible)
        mViewCommands.beforeApply(command)


        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (it in mViews!!) {
            it.changeControlsVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag string identifies the command for the strategy, and commands with the same tag
     * replace each other.
     */
    inner class ChangeControlsVisibilityCommand(val visible: Boolean) :
        ViewCommand<BonusMapView>("changeControlsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusMapView) {
            view.changeControlsVisibility(visible)
        }
    }

    /**
     * Keeps the error so a reattached view shows the same stub.
     */
    inner class ShowStubCommand(val error: Throwable) :
        ViewCommand<BonusMapView>("showStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusMapView) {
            view.showStub(error)
        }
    }

    inner class InitMapCommand(val startLocation: LatLng) :
        ViewCommand<BonusMapView>("initMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusMapView) {
            view.initMap(startLocation)
        }
    }

    /**
     * Stores both arguments so replay restores the expand flag together with the list.
     */
    inner class ShowCompaniesCommand(
        val bonuses: List<BonusCompanyPreviewUi>,
        val expand: Boolean
    ) : ViewCommand<BonusMapView>("showCompanies", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusMapView) {
            view.showCompanies(bonuses, expand)
        }
    }

    /**
     * Keeps the marker list so a reattached view redraws the same markers.
     */
    inner class ShowMarkersCommand(val markers: List<MapMarker>) :
        ViewCommand<BonusMapView>("showMarkers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusMapView) {
            view.showMarkers(markers)
        }
    }

}
