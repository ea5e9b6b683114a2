/*
 * Implements LocationView as a recording view state: each call is wrapped in a command object
 * carrying its arguments, handed to the command queue, then applied to every attached view.
 * Because beforeApply comes before the check for attached views, a call made while no view is
 * attached is still queued and can reach a view that attaches later. Each inner command class
 * pairs a method name with the strategy declared on LocationView and replays the call in apply.
 */
package com.veltario.location

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.coordinates.LatLng
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `LocationView$$State` : MvpViewState<LocationView>(), LocationView {

    override fun connectionFailed() {
        val command = ConnectionFailedCommand()
        // Queued first so the command survives when no view is attached; the return below then
        // skips afterApply.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.connectionFailed();
        }
        // Lets the strategy update the queue once every attached view has run the call.
        mViewCommands.afterApply(command);
    }

    override fun serviceUnreachable() {
        val command = ServiceUnreachableCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.serviceUnreachable();
        }
        mViewCommands.afterApply(command);
    }

    override fun hideLocation() {
        val command = HideLocationCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideLocation();
        }
        mViewCommands.afterApply(command);
    }

    override fun updateCurrentLocation(coordinates: LatLng, accuracy: Float) {
        // The arguments are stored in the command, so a replay passes the same coordinates and
        // accuracy.
        val command = UpdateCurrentLocationCommand(coordinates, accuracy)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateCurrentLocation(coordinates, accuracy)
        }
        mViewCommands.afterApply(command)
    }

    override fun requestLocationPermission() {
        val command = RequestLocationPermissionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.requestLocationPermission()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Names the method it replays and uses the interface's default AddToEndSingleStrategy.
     */
    inner class UpdateCurrentLocationCommand(val coordinates: LatLng, val accuracy: Float) :
        ViewCommand<LocationView>("updateCurrentLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.updateCurrentLocation(coordinates, accuracy)
        }
    }

    /**
     * Carries OneExecutionStateStrategy, matching the annotation on LocationView, so it is not
     * kept for replay after being applied.
     */
    inner class RequestLocationPermissionCommand :
        ViewCommand<LocationView>("requestLocationPermission", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.requestLocationPermission()
        }
    }

    inner class ConnectionFailedCommand :
        ViewCommand<LocationView>("connectionFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.connectionFailed()
        }
    }

    inner class ServiceUnreachableCommand :
        ViewCommand<LocationView>("serviceUnreachable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.serviceUnreachable()
        }
    }

    inner class HideLocationCommand :
        ViewCommand<LocationView>("hideLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.hideLocation()
        }
    }
}
